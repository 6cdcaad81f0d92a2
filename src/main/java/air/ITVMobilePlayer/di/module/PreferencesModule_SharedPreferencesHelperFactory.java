/*
 * Supplies a SharedPreferencesHelper by handing a SharedPreferences value to
 * PreferencesModule.sharedPreferencesHelper. get() first pulls SharedPreferences from its
 * provider, then delegates to the static sharedPreferencesHelper method. That method rejects a
 * null result from the module.
 */
package air.ITVMobilePlayer.di.module;

import air.ITVMobilePlayer.utils.preferences.SharedPreferencesHelper;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_SharedPreferencesHelperFactory
    implements Factory<SharedPreferencesHelper> {
  private final PreferencesModule module;

  /**
   * Resolved only inside get(), so no SharedPreferences is fetched when the factory is built.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PreferencesModule_SharedPreferencesHelperFactory(
      PreferencesModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPreferencesHelper get() {
    return sharedPreferencesHelper(module, sharedPreferencesProvider.get());
  }

  public static PreferencesModule_SharedPreferencesHelperFactory create(
      PreferencesModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PreferencesModule_SharedPreferencesHelperFactory(module, sharedPreferencesProvider);
  }

  public static SharedPreferencesHelper sharedPreferencesHelper(
      PreferencesModule instance, SharedPreferences sharedPreferences) {
    // Throws NullPointerException if the module returns null, so an injected helper is never null.
    return Preconditions.checkNotNullFromProvides(
        instance.sharedPreferencesHelper(sharedPreferences));
  }
}

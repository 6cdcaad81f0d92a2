/*
 * Supplies a SharedPreferences value to Dagger by asking PreferencesModule to build it from the
 * Application. get() resolves the Application provider on each call. It then passes that
 * Application and the module to the static provideSharedPreferences method, which callers that
 * already hold both values can also use directly.
 */
package air.ITVMobilePlayer.di.module;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvideSharedPreferencesFactory
    implements Factory<SharedPreferences> {
  /**
   * Module instance whose provideSharedPreferences method builds the value; it is stored once and
   * reused for every get().
   */
  private final PreferencesModule module;

  private final Provider<Application> appProvider;

  public PreferencesModule_ProvideSharedPreferencesFactory(
      PreferencesModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, appProvider.get());
  }

  public static PreferencesModule_ProvideSharedPreferencesFactory create(
      PreferencesModule module, Provider<Application> appProvider) {
    return new PreferencesModule_ProvideSharedPreferencesFactory(module, appProvider);
  }

  public static SharedPreferences provideSharedPreferences(
      PreferencesModule instance, Application app) {
    // A null from the module method raises NullPointerException here, so null never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(app));
  }
}

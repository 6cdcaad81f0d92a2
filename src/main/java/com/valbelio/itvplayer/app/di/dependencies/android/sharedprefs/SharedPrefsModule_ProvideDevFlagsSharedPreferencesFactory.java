/*
 * Supplies the dev flags SharedPreferences. get() resolves a Context, passes it to
 * SharedPrefsModule.provideDevFlagsSharedPreferences and checks the result for null. It returns
 * the same type as the default preferences factory, so the store a consumer gets depends on which
 * of the two factories it is wired to.
 */
package com.valbelio.itvplayer.app.di.dependencies.android.sharedprefs;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SharedPrefsModule_ProvideDevFlagsSharedPreferencesFactory implements Factory<SharedPreferences> {
  public final SharedPrefsModule module;

  public final Provider<Context> contextProvider;

  public SharedPrefsModule_ProvideDevFlagsSharedPreferencesFactory(SharedPrefsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is resolved on each call, and this factory keeps no SharedPreferences between
    // calls.
    return provideDevFlagsSharedPreferences(module, contextProvider.get());
  }

  public static SharedPrefsModule_ProvideDevFlagsSharedPreferencesFactory create(
      SharedPrefsModule module, Provider<Context> contextProvider) {
    return new SharedPrefsModule_ProvideDevFlagsSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideDevFlagsSharedPreferences(SharedPrefsModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDevFlagsSharedPreferences(context));
  }
}

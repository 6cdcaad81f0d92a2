/*
 * Hands a SharedPreferences to the graph by passing a provided Context to
 * SharedPrefsModule.provideDefaultSharedPreferences. It has the same shape as the dev flags
 * factory and differs only in the module method it calls. Because both return SharedPreferences,
 * take care not to mix the two up where one of them is injected.
 */
package com.valbelio.itvplayer.app.di.dependencies.android.sharedprefs;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SharedPrefsModule_ProvideDefaultSharedPreferencesFactory implements Factory<SharedPreferences> {
  public final SharedPrefsModule module;

  public final Provider<Context> contextProvider;

  public SharedPrefsModule_ProvideDefaultSharedPreferencesFactory(SharedPrefsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideDefaultSharedPreferences(module, contextProvider.get());
  }

  public static SharedPrefsModule_ProvideDefaultSharedPreferencesFactory create(
      SharedPrefsModule module, Provider<Context> contextProvider) {
    return new SharedPrefsModule_ProvideDefaultSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideDefaultSharedPreferences(SharedPrefsModule instance,
      Context context) {
    // A null SharedPreferences from the module ends here in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultSharedPreferences(context));
  }
}

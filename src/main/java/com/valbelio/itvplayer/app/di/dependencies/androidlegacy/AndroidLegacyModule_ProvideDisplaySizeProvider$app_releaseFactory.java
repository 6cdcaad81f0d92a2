/*
 * Supplies a DisplaySizeProvider: get() asks the Context provider for a Context and passes it to
 * AndroidLegacyModule.provideDisplaySizeProvider$app_release, then returns the result if it is not
 * null. Callers can use create to get a reusable factory, or call the static method once with a
 * Context they already hold.
 */
package com.valbelio.itvplayer.app.di.dependencies.androidlegacy;

import android.content.Context;

import com.valbelio.itvplayer.shared.utils.DisplaySizeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AndroidLegacyModule_ProvideDisplaySizeProvider$app_releaseFactory implements Factory<DisplaySizeProvider> {
  public final AndroidLegacyModule module;

  public final Provider<Context> contextProvider;

  public AndroidLegacyModule_ProvideDisplaySizeProvider$app_releaseFactory(
      AndroidLegacyModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DisplaySizeProvider get() {
    return provideDisplaySizeProvider$app_release(module, contextProvider.get());
  }

  public static AndroidLegacyModule_ProvideDisplaySizeProvider$app_releaseFactory create(
      AndroidLegacyModule module, Provider<Context> contextProvider) {
    return new AndroidLegacyModule_ProvideDisplaySizeProvider$app_releaseFactory(module, contextProvider);
  }

  public static DisplaySizeProvider provideDisplaySizeProvider$app_release(
      AndroidLegacyModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers never receive a null DisplaySizeProvider.
    return Preconditions.checkNotNullFromProvides(instance.provideDisplaySizeProvider$app_release(context));
  }
}

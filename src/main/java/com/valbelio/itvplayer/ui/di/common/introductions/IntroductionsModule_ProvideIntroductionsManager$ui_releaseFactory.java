/*
 * Supplies an IntroductionsManager by resolving the IntroductionsStepProvider dependency and
 * passing it to IntroductionsModule.provideIntroductionsManager$ui_release, which rejects a null
 * result. get() calls the module anew each time.
 */
package com.valbelio.itvplayer.ui.di.common.introductions;

import com.valbelio.itvplayer.ui.common.introductions.IntroductionsManager;
import com.valbelio.itvplayer.ui.common.introductions.IntroductionsStepProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class IntroductionsModule_ProvideIntroductionsManager$ui_releaseFactory implements Factory<IntroductionsManager> {
  public final IntroductionsModule module;

  public final Provider<IntroductionsStepProvider> introductionsStepProvider;

  public IntroductionsModule_ProvideIntroductionsManager$ui_releaseFactory(IntroductionsModule module,
      Provider<IntroductionsStepProvider> introductionsStepProvider) {
    this.module = module;
    this.introductionsStepProvider = introductionsStepProvider;
  }

  @Override
  public IntroductionsManager get() {
    // The step provider is fetched from its Provider on every call, so the manager receives
    // whatever that provider returns at that moment.
    return provideIntroductionsManager$ui_release(module, introductionsStepProvider.get());
  }

  public static IntroductionsModule_ProvideIntroductionsManager$ui_releaseFactory create(
      IntroductionsModule module, Provider<IntroductionsStepProvider> introductionsStepProvider) {
    return new IntroductionsModule_ProvideIntroductionsManager$ui_releaseFactory(module, introductionsStepProvider);
  }

  public static IntroductionsManager provideIntroductionsManager$ui_release(
      IntroductionsModule instance, IntroductionsStepProvider introductionsStepProvider) {
    // Throws NullPointerException if the module returns null, so callers of get() never see a null
    // manager.
    return Preconditions.checkNotNullFromProvides(instance.provideIntroductionsManager$ui_release(introductionsStepProvider));
  }
}

/*
 * Supplies an IntroductionsStepProvider that IntroductionsModule builds from a PrivacyPolicyStep.
 * get() obtains the step from its provider and delegates to the static helper, which also rejects
 * a null module result.
 */
package com.valbelio.itvplayer.ui.di.common.introductions;

import com.valbelio.itvplayer.ui.common.introductions.IntroductionsStepProvider;
import com.valbelio.itvplayer.ui.common.introductions.steps.PrivacyPolicyStep;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class IntroductionsModule_ProvideIntroductionsStepProvider$ui_releaseFactory implements Factory<IntroductionsStepProvider> {
  public final IntroductionsModule module;

  public final Provider<PrivacyPolicyStep> privacyPolicyStepProvider;

  public IntroductionsModule_ProvideIntroductionsStepProvider$ui_releaseFactory(
      IntroductionsModule module, Provider<PrivacyPolicyStep> privacyPolicyStepProvider) {
    this.module = module;
    this.privacyPolicyStepProvider = privacyPolicyStepProvider;
  }

  @Override
  public IntroductionsStepProvider get() {
    // The PrivacyPolicyStep is requested only when get() runs, never at construction, so creating
    // this factory does not build the step.
    return provideIntroductionsStepProvider$ui_release(module, privacyPolicyStepProvider.get());
  }

  public static IntroductionsModule_ProvideIntroductionsStepProvider$ui_releaseFactory create(
      IntroductionsModule module, Provider<PrivacyPolicyStep> privacyPolicyStepProvider) {
    return new IntroductionsModule_ProvideIntroductionsStepProvider$ui_releaseFactory(module, privacyPolicyStepProvider);
  }

  public static IntroductionsStepProvider provideIntroductionsStepProvider$ui_release(
      IntroductionsModule instance, PrivacyPolicyStep privacyPolicyStep) {
    // Direct entry point for callers that already hold a PrivacyPolicyStep; a null from the module
    // throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideIntroductionsStepProvider$ui_release(privacyPolicyStep));
  }
}

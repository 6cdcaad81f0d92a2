/*
 * Supplies one LaunchBillingFlowUseCase by handing an AppInfoProvider and two candidate
 * LaunchBillingFlowUseCase values to
 * LaunchBillingFlowUseCaseSelectModule.provideLaunchBillingFlowUseCase. Which value that method
 * returns is decided there, not here. get() resolves all three providers, then routes the values
 * through the static provide method, which rejects a null result.
 */
package com.valbelio.itvplayer.ui.di.subscription;

import com.valbelio.itvplayer.core.domain.AppInfoProvider;
import com.valbelio.itvplayer.core.domain.subscription.launchbillingflow.LaunchBillingFlowUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LaunchBillingFlowUseCaseSelectModule_ProvideLaunchBillingFlowUseCaseFactory implements Factory<LaunchBillingFlowUseCase> {
  public final Provider<AppInfoProvider> appInfoProvider;

  /**
   * firstUseCaseProvider and secondUseCaseProvider share a type, so their position is the only
   * thing that tells them apart. Swapping them at construction still compiles, but the module then
   * receives its candidates in reverse.
   */
  public final Provider<LaunchBillingFlowUseCase> firstUseCaseProvider;

  public final Provider<LaunchBillingFlowUseCase> secondUseCaseProvider;

  public LaunchBillingFlowUseCaseSelectModule_ProvideLaunchBillingFlowUseCaseFactory(
      Provider<AppInfoProvider> appInfoProvider,
      Provider<LaunchBillingFlowUseCase> firstUseCaseProvider,
      Provider<LaunchBillingFlowUseCase> secondUseCaseProvider) {
    this.appInfoProvider = appInfoProvider;
    this.firstUseCaseProvider = firstUseCaseProvider;
    this.secondUseCaseProvider = secondUseCaseProvider;
  }

  public static LaunchBillingFlowUseCaseSelectModule_ProvideLaunchBillingFlowUseCaseFactory create(
      Provider<AppInfoProvider> appInfoProvider,
      Provider<LaunchBillingFlowUseCase> firstUseCaseProvider,
      Provider<LaunchBillingFlowUseCase> secondUseCaseProvider) {
    return new LaunchBillingFlowUseCaseSelectModule_ProvideLaunchBillingFlowUseCaseFactory(appInfoProvider, firstUseCaseProvider, secondUseCaseProvider);
  }

  public static LaunchBillingFlowUseCase provideLaunchBillingFlowUseCase(
      AppInfoProvider appInfoProvider, LaunchBillingFlowUseCase firstUseCase,
      LaunchBillingFlowUseCase secondUseCase) {
    // Throws a NullPointerException if the module method returns null, so callers always get a
    // non-null use case.
    return Preconditions.checkNotNullFromProvides(LaunchBillingFlowUseCaseSelectModule.INSTANCE.provideLaunchBillingFlowUseCase(appInfoProvider, firstUseCase, secondUseCase));
  }

  @Override
  public LaunchBillingFlowUseCase get() {
    // All three providers are resolved on every call, so both candidate use cases are obtained
    // before the module method runs. This happens regardless of which candidate the module ends up
    // returning.
    return provideLaunchBillingFlowUseCase(appInfoProvider.get(), firstUseCaseProvider.get(), secondUseCaseProvider.get());
  }
}

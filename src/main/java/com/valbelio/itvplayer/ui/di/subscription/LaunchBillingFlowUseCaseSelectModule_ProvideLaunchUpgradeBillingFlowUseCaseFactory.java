/*
 * Supplies one LaunchUpgradeBillingFlowUseCase by passing an AppInfoProvider and two candidate
 * LaunchUpgradeBillingFlowUseCase values to
 * LaunchBillingFlowUseCaseSelectModule.provideLaunchUpgradeBillingFlowUseCase, which decides what
 * is returned. The factory only stores the three providers. Each get() resolves them and routes
 * the values through the static provide method, which rejects a null result.
 */
package com.valbelio.itvplayer.ui.di.subscription;

import com.valbelio.itvplayer.core.domain.AppInfoProvider;
import com.valbelio.itvplayer.core.domain.subscription.launchbillingflow.LaunchUpgradeBillingFlowUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LaunchBillingFlowUseCaseSelectModule_ProvideLaunchUpgradeBillingFlowUseCaseFactory implements Factory<LaunchUpgradeBillingFlowUseCase> {
  public final Provider<AppInfoProvider> appInfoProvider;

  /**
   * firstUpgradeUseCaseProvider and secondUpgradeUseCaseProvider have the same type, so nothing
   * but argument order distinguishes them. Swapping them compiles, yet reverses which candidate
   * the module sees as first.
   */
  public final Provider<LaunchUpgradeBillingFlowUseCase> firstUpgradeUseCaseProvider;

  public final Provider<LaunchUpgradeBillingFlowUseCase> secondUpgradeUseCaseProvider;

  public LaunchBillingFlowUseCaseSelectModule_ProvideLaunchUpgradeBillingFlowUseCaseFactory(
      Provider<AppInfoProvider> appInfoProvider,
      Provider<LaunchUpgradeBillingFlowUseCase> firstUpgradeUseCaseProvider,
      Provider<LaunchUpgradeBillingFlowUseCase> secondUpgradeUseCaseProvider) {
    this.appInfoProvider = appInfoProvider;
    this.firstUpgradeUseCaseProvider = firstUpgradeUseCaseProvider;
    this.secondUpgradeUseCaseProvider = secondUpgradeUseCaseProvider;
  }

  public static LaunchBillingFlowUseCaseSelectModule_ProvideLaunchUpgradeBillingFlowUseCaseFactory create(
      Provider<AppInfoProvider> appInfoProvider,
      Provider<LaunchUpgradeBillingFlowUseCase> firstUpgradeUseCaseProvider,
      Provider<LaunchUpgradeBillingFlowUseCase> secondUpgradeUseCaseProvider) {
    // Equivalent to the constructor and takes the providers in the same order; it adds no
    // validation, so a null provider is only detected when get() calls it.
    return new LaunchBillingFlowUseCaseSelectModule_ProvideLaunchUpgradeBillingFlowUseCaseFactory(appInfoProvider, firstUpgradeUseCaseProvider, secondUpgradeUseCaseProvider);
  }

  public static LaunchUpgradeBillingFlowUseCase provideLaunchUpgradeBillingFlowUseCase(
      AppInfoProvider appInfoProvider, LaunchUpgradeBillingFlowUseCase firstUpgradeUseCase,
      LaunchUpgradeBillingFlowUseCase secondUpgradeUseCase) {
    // The module method receives both upgrade candidates along with the AppInfoProvider.
    // checkNotNullFromProvides turns a null return into a NullPointerException instead of passing
    // null on.
    return Preconditions.checkNotNullFromProvides(LaunchBillingFlowUseCaseSelectModule.INSTANCE.provideLaunchUpgradeBillingFlowUseCase(appInfoProvider, firstUpgradeUseCase, secondUpgradeUseCase));
  }

  @Override
  public LaunchUpgradeBillingFlowUseCase get() {
    // Arguments are evaluated left to right, so appInfoProvider is called first and both upgrade
    // candidates are obtained on every call. If either candidate's provider throws, no use case is
    // returned.
    return provideLaunchUpgradeBillingFlowUseCase(appInfoProvider.get(), firstUpgradeUseCaseProvider.get(), secondUpgradeUseCaseProvider.get());
  }
}

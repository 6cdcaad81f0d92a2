/*
 * Dagger factory for GetUpsellStatusUseCase, built from a current-profile observer and a
 * premium-info provider. create() wraps the two providers. get() resolves the profile observer
 * first and the premium-info provider second, then newInstance constructs a new use case from
 * them.
 */
package com.valbelio.itv.feature.player.bottombar.usecase;

import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider;
import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetUpsellStatusUseCase_Factory implements Factory<GetUpsellStatusUseCase> {
  public final Provider<CurrentProfileObserver> currentProfileObserverProvider;

  public final Provider<PremiumInfoProvider> premiumInfoProviderProvider;

  public GetUpsellStatusUseCase_Factory(
      Provider<CurrentProfileObserver> currentProfileObserverProvider,
      Provider<PremiumInfoProvider> premiumInfoProviderProvider) {
    this.currentProfileObserverProvider = currentProfileObserverProvider;
    this.premiumInfoProviderProvider = premiumInfoProviderProvider;
  }

  @Override
  public GetUpsellStatusUseCase get() {
    // The profile observer is resolved before the premium-info provider, matching the
    // constructor's parameter order.
    return newInstance(currentProfileObserverProvider.get(), premiumInfoProviderProvider.get());
  }

  public static GetUpsellStatusUseCase_Factory create(
      Provider<CurrentProfileObserver> currentProfileObserverProvider,
      Provider<PremiumInfoProvider> premiumInfoProviderProvider) {
    return new GetUpsellStatusUseCase_Factory(currentProfileObserverProvider, premiumInfoProviderProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static GetUpsellStatusUseCase newInstance(
      CurrentProfileObserver currentProfileObserver, PremiumInfoProvider premiumInfoProvider) {
    return new GetUpsellStatusUseCase(currentProfileObserver, premiumInfoProvider);
  }
}

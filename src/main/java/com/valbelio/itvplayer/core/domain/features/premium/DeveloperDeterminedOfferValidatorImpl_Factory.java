/*
 * Constructs DeveloperDeterminedOfferValidatorImpl instances from a provider of the supported
 * offers and a provider of TimeUtils. The create method and the public constructor are equivalent
 * ways to build the factory, and both store the two providers untouched. The get method resolves
 * the offers first and TimeUtils second, then passes them by position to newInstance. That order
 * must match the validator's constructor.
 */
package com.valbelio.itvplayer.core.domain.features.premium;

import com.valbelio.itvplayer.core.domain.subscription.SupportedDeveloperDeterminedOffers;
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeveloperDeterminedOfferValidatorImpl_Factory implements Factory<DeveloperDeterminedOfferValidatorImpl> {
  public final Provider<SupportedDeveloperDeterminedOffers> supportedDeveloperDeterminedOffersProvider;

  public final Provider<TimeUtils> timeUtilsProvider;

  public DeveloperDeterminedOfferValidatorImpl_Factory(
      Provider<SupportedDeveloperDeterminedOffers> supportedDeveloperDeterminedOffersProvider,
      Provider<TimeUtils> timeUtilsProvider) {
    this.supportedDeveloperDeterminedOffersProvider = supportedDeveloperDeterminedOffersProvider;
    this.timeUtilsProvider = timeUtilsProvider;
  }

  @Override
  public DeveloperDeterminedOfferValidatorImpl get() {
    // A new validator comes back on each call, since neither this method nor newInstance stores
    // the result.
    return newInstance(supportedDeveloperDeterminedOffersProvider.get(), timeUtilsProvider.get());
  }

  public static DeveloperDeterminedOfferValidatorImpl_Factory create(
      Provider<SupportedDeveloperDeterminedOffers> supportedDeveloperDeterminedOffersProvider,
      Provider<TimeUtils> timeUtilsProvider) {
    return new DeveloperDeterminedOfferValidatorImpl_Factory(supportedDeveloperDeterminedOffersProvider, timeUtilsProvider);
  }

  public static DeveloperDeterminedOfferValidatorImpl newInstance(
      SupportedDeveloperDeterminedOffers supportedDeveloperDeterminedOffers, TimeUtils timeUtils) {
    // Arguments are forwarded exactly as given, with no null check at this level.
    return new DeveloperDeterminedOfferValidatorImpl(supportedDeveloperDeterminedOffers, timeUtils);
  }
}

/*
 * Yields a PromotedContent by resolving a FeedRepository and a PremiumInfoProvider through
 * providers and handing them to the PromotedContentModule method. get() does the resolution each
 * time it is called, and the static helper invokes the module and throws a NullPointerException if
 * it returns null.
 */
package com.valbelio.itvplayer.app.di.usecases.features;

import com.valbelio.itvplayer.features.content.PromotedContent;
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider;
import com.valbelio.itvplayer.repositories.FeedRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PromotedContentModule_ProvidePromotedContent$11_2_1__221214_2129__prodReleaseFactory implements Factory<PromotedContent> {
  public final PromotedContentModule module;

  public final Provider<FeedRepository> feedRepositoryProvider;

  // Holds a Provider of PremiumInfoProvider, not a PremiumInfoProvider itself; get() calls
  // premiumInfoProvider.get() to obtain the instance passed to the module.
  public final Provider<PremiumInfoProvider> premiumInfoProvider;

  public PromotedContentModule_ProvidePromotedContent$11_2_1__221214_2129__prodReleaseFactory(
      PromotedContentModule module, Provider<FeedRepository> feedRepositoryProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider) {
    this.module = module;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.premiumInfoProvider = premiumInfoProvider;
  }

  @Override
  public PromotedContent get() {
    // This factory caches nothing, so each call asks the module for a new PromotedContent. The
    // PremiumInfoProvider it receives is shared only if its own binding is scoped.
    return providePromotedContent$11_2_1__221214_2129__prodRelease(module, feedRepositoryProvider.get(), premiumInfoProvider.get());
  }

  public static PromotedContentModule_ProvidePromotedContent$11_2_1__221214_2129__prodReleaseFactory create(
      PromotedContentModule module, Provider<FeedRepository> feedRepositoryProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider) {
    return new PromotedContentModule_ProvidePromotedContent$11_2_1__221214_2129__prodReleaseFactory(module, feedRepositoryProvider, premiumInfoProvider);
  }

  public static PromotedContent providePromotedContent$11_2_1__221214_2129__prodRelease(
      PromotedContentModule instance, FeedRepository feedRepository,
      PremiumInfoProvider premiumInfoProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providePromotedContent$11_2_1__221214_2129__prodRelease(feedRepository, premiumInfoProvider));
  }
}

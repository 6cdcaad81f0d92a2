/*
 * Dagger factory that builds an AdVerifier from three dependencies: an AdContentChecker, an
 * AdImpressionSender and an AdErrorSender. It resolves their providers and passes the values to
 * AdHandlingModule.provideVerifyAd. Each of the three dependency types is also produced by a
 * sibling provide factory in this package. Nothing is cached here, so every get() resolves all
 * three providers and calls the module method again.
 */
package com.valbelio.itvplayer.features.playlistplayer.adhandling;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AdHandlingModule_ProvideVerifyAdFactory implements Factory<AdVerifier> {
  public final AdHandlingModule module;

  public final Provider<AdContentChecker> adContentCheckerProvider;

  /**
   * Supplies the AdImpressionSender; the field and parameter name is spelled sendAdImpessions
   * throughout this factory.
   */
  public final Provider<AdImpressionSender> sendAdImpessionsProvider;

  public final Provider<AdErrorSender> adErrorSenderProvider;

  public AdHandlingModule_ProvideVerifyAdFactory(AdHandlingModule module,
      Provider<AdContentChecker> adContentCheckerProvider,
      Provider<AdImpressionSender> sendAdImpessionsProvider,
      Provider<AdErrorSender> adErrorSenderProvider) {
    this.module = module;
    this.adContentCheckerProvider = adContentCheckerProvider;
    this.sendAdImpessionsProvider = sendAdImpessionsProvider;
    this.adErrorSenderProvider = adErrorSenderProvider;
  }

  @Override
  public AdVerifier get() {
    // Providers are resolved in parameter order, so a failure in the content checker provider
    // stops the two sender providers from being asked.
    return provideVerifyAd(module, adContentCheckerProvider.get(), sendAdImpessionsProvider.get(), adErrorSenderProvider.get());
  }

  public static AdHandlingModule_ProvideVerifyAdFactory create(AdHandlingModule module,
      Provider<AdContentChecker> adContentCheckerProvider,
      Provider<AdImpressionSender> sendAdImpessionsProvider,
      Provider<AdErrorSender> adErrorSenderProvider) {
    // Static equivalent of the constructor, storing the providers unchanged.
    return new AdHandlingModule_ProvideVerifyAdFactory(module, adContentCheckerProvider, sendAdImpessionsProvider, adErrorSenderProvider);
  }

  /**
   * Also usable without a factory instance; checkNotNullFromProvides throws NullPointerException
   * if the module method returns null.
   */
  public static AdVerifier provideVerifyAd(AdHandlingModule instance,
      AdContentChecker adContentChecker, AdImpressionSender sendAdImpessions,
      AdErrorSender adErrorSender) {
    return Preconditions.checkNotNullFromProvides(instance.provideVerifyAd(adContentChecker, sendAdImpessions, adErrorSender));
  }
}

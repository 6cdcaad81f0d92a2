/*
 * Builds the DownloadsPurger binding by pairing the held ExoplayerAppModule with two dependencies
 * that are read only when needed. get() pulls a DownloadRequestSender and a PremiumInfoProvider
 * from their providers in that order, passes both to the module's
 * providesDownloadsPurger$app_release, and rejects a null result. The static create method wraps
 * the constructor, and the static provides method calls the module directly with dependencies a
 * caller already holds.
 */
package com.valbelio.itvplayer.app.di;

import com.valbelio.itvplayer.core.domain.features.downloads.DownloadRequestSender;
import com.valbelio.itvplayer.core.domain.features.downloads.DownloadsPurger;
import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ExoplayerAppModule_ProvidesDownloadsPurger$app_releaseFactory implements Factory<DownloadsPurger> {
  public final ExoplayerAppModule module;

  public final Provider<DownloadRequestSender> downloadRequestSenderProvider;

  public final Provider<PremiumInfoProvider> premiumInfoProvider;

  public ExoplayerAppModule_ProvidesDownloadsPurger$app_releaseFactory(ExoplayerAppModule module,
      Provider<DownloadRequestSender> downloadRequestSenderProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider) {
    this.module = module;
    this.downloadRequestSenderProvider = downloadRequestSenderProvider;
    this.premiumInfoProvider = premiumInfoProvider;
  }

  public static ExoplayerAppModule_ProvidesDownloadsPurger$app_releaseFactory create(
      ExoplayerAppModule module,
      Provider<DownloadRequestSender> downloadRequestSenderProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider) {
    return new ExoplayerAppModule_ProvidesDownloadsPurger$app_releaseFactory(module, downloadRequestSenderProvider, premiumInfoProvider);
  }

  public static DownloadsPurger providesDownloadsPurger$app_release(ExoplayerAppModule instance,
      DownloadRequestSender downloadRequestSender, PremiumInfoProvider premiumInfoProvider) {
    // A null return from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesDownloadsPurger$app_release(downloadRequestSender, premiumInfoProvider));
  }

  @Override
  public DownloadsPurger get() {
    // Each call resolves both providers afresh and calls the module method again, so nothing is
    // cached at this level.
    return providesDownloadsPurger$app_release(module, downloadRequestSenderProvider.get(), premiumInfoProvider.get());
  }
}

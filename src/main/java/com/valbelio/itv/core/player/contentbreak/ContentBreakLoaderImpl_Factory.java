/*
 * Supplies ContentBreakLoaderImpl instances built from an AdService and an ExperimentProvider. The
 * providers are stored on construction and are read again, ad service first, on every get(). get()
 * then passes both values to newInstance, the single place the loader's constructor is called.
 */
package com.valbelio.itv.core.player.contentbreak;

import com.valbelio.itvplayer.core.domain.features.abtesting.ExperimentProvider;
import com.valbelio.itvplayer.core.domain.services.AdService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContentBreakLoaderImpl_Factory implements Factory<ContentBreakLoaderImpl> {
  public final Provider<AdService> adServiceProvider;

  public final Provider<ExperimentProvider> experimentProvider;

  public ContentBreakLoaderImpl_Factory(Provider<AdService> adServiceProvider,
      Provider<ExperimentProvider> experimentProvider) {
    this.adServiceProvider = adServiceProvider;
    this.experimentProvider = experimentProvider;
  }

  @Override
  public ContentBreakLoaderImpl get() {
    // Creates a new loader on each call. If the ad-service provider throws, the experiment
    // provider is never asked.
    return newInstance(adServiceProvider.get(), experimentProvider.get());
  }

  public static ContentBreakLoaderImpl_Factory create(Provider<AdService> adServiceProvider,
      Provider<ExperimentProvider> experimentProvider) {
    return new ContentBreakLoaderImpl_Factory(adServiceProvider, experimentProvider);
  }

  public static ContentBreakLoaderImpl newInstance(AdService adService,
      ExperimentProvider experimentProvider) {
    return new ContentBreakLoaderImpl(adService, experimentProvider);
  }
}

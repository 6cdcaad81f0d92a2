/*
 * Supplies SeriesCollectionItemMapper instances to Dagger. Its single ChannelConfigProviderWrapper
 * dependency is held as a Provider, read on each get(), and passed to the constructor through
 * newInstance.
 */
package com.valbelio.itvplayer.services.graphql.mapper.collectionitem;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class SeriesCollectionItemMapper_Factory implements Factory<SeriesCollectionItemMapper> {
  public final Provider<ChannelConfigProviderWrapper> channelConfigProviderWrapperProvider;

  public SeriesCollectionItemMapper_Factory(
      Provider<ChannelConfigProviderWrapper> channelConfigProviderWrapperProvider) {
    this.channelConfigProviderWrapperProvider = channelConfigProviderWrapperProvider;
  }

  @Override
  public SeriesCollectionItemMapper get() {
    // There is no caching: two calls give two distinct mappers, and each call asks the provider
    // again.
    return newInstance(channelConfigProviderWrapperProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved until get() runs.
   */
  public static SeriesCollectionItemMapper_Factory create(
      Provider<ChannelConfigProviderWrapper> channelConfigProviderWrapperProvider) {
    return new SeriesCollectionItemMapper_Factory(channelConfigProviderWrapperProvider);
  }

  /**
   * Can also be used without a factory when a wrapper is already in hand.
   */
  public static SeriesCollectionItemMapper newInstance(
      ChannelConfigProviderWrapper channelConfigProviderWrapper) {
    return new SeriesCollectionItemMapper(channelConfigProviderWrapper);
  }
}

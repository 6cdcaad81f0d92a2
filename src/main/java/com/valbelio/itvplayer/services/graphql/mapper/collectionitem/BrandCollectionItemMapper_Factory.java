/*
 * Produces BrandCollectionItemMapper instances for Dagger. Each one is built around a
 * ChannelConfigProviderWrapper that the stored provider returns at the moment get() is called.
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
public final class BrandCollectionItemMapper_Factory implements Factory<BrandCollectionItemMapper> {
  /**
   * This is kept as a Provider rather than a wrapper, so the dependency is looked up on each get()
   * call and not once when the factory is made.
   */
  public final Provider<ChannelConfigProviderWrapper> channelConfigProviderWrapperProvider;

  public BrandCollectionItemMapper_Factory(
      Provider<ChannelConfigProviderWrapper> channelConfigProviderWrapperProvider) {
    this.channelConfigProviderWrapperProvider = channelConfigProviderWrapperProvider;
  }

  @Override
  public BrandCollectionItemMapper get() {
    return newInstance(channelConfigProviderWrapperProvider.get());
  }

  public static BrandCollectionItemMapper_Factory create(
      Provider<ChannelConfigProviderWrapper> channelConfigProviderWrapperProvider) {
    return new BrandCollectionItemMapper_Factory(channelConfigProviderWrapperProvider);
  }

  /**
   * Skips the provider entirely; callers pass in a wrapper they already hold.
   */
  public static BrandCollectionItemMapper newInstance(
      ChannelConfigProviderWrapper channelConfigProviderWrapper) {
    return new BrandCollectionItemMapper(channelConfigProviderWrapper);
  }
}

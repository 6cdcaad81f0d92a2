/*
 * Builds BrandMapper instances for Dagger's dependency graph, taking a
 * ChannelConfigProviderWrapper from an injected Provider each time one is needed. The graph calls
 * create once to obtain the factory and then calls get for each request; get delegates to
 * newInstance, which is the plain constructor path.
 */
package com.valbelio.itvplayer.services.graphql.mapper.episodepage;

import com.valbelio.itvplayer.services.graphql.mapper.collectionitem.ChannelConfigProviderWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BrandMapper_Factory implements Factory<BrandMapper> {
  /**
   * A Provider is held instead of the wrapper itself, so the wrapper is resolved only when get
   * runs and follows whatever scope its own binding has.
   */
  public final Provider<ChannelConfigProviderWrapper> channelConfigProviderWrapperProvider;

  public BrandMapper_Factory(Provider<ChannelConfigProviderWrapper> channelConfigProviderWrapperProvider) {
    this.channelConfigProviderWrapperProvider = channelConfigProviderWrapperProvider;
  }

  @Override
  public BrandMapper get() {
    // The wrapper is fetched again on every call, so each BrandMapper gets whatever the provider
    // returns at that moment.
    return newInstance(channelConfigProviderWrapperProvider.get());
  }

  public static BrandMapper_Factory create(
      Provider<ChannelConfigProviderWrapper> channelConfigProviderWrapperProvider) {
    return new BrandMapper_Factory(channelConfigProviderWrapperProvider);
  }

  public static BrandMapper newInstance(ChannelConfigProviderWrapper channelConfigProviderWrapper) {
    return new BrandMapper(channelConfigProviderWrapper);
  }
}

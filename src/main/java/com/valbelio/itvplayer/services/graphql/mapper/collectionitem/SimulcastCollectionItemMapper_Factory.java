/*
 * Creates SimulcastCollectionItemMapper objects for Dagger from one ChannelConfigProviderWrapper.
 * create() builds the factory and stores the provider. get() then resolves the wrapper and hands
 * it to newInstance, the only place the mapper's constructor is called.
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
public final class SimulcastCollectionItemMapper_Factory implements Factory<SimulcastCollectionItemMapper> {
  /**
   * Set once by the constructor and read by every get() call.
   */
  public final Provider<ChannelConfigProviderWrapper> channelConfigProviderWrapperProvider;

  public SimulcastCollectionItemMapper_Factory(
      Provider<ChannelConfigProviderWrapper> channelConfigProviderWrapperProvider) {
    this.channelConfigProviderWrapperProvider = channelConfigProviderWrapperProvider;
  }

  @Override
  public SimulcastCollectionItemMapper get() {
    // Each call yields a fresh SimulcastCollectionItemMapper built from whatever wrapper the
    // provider returns now.
    return newInstance(channelConfigProviderWrapperProvider.get());
  }

  public static SimulcastCollectionItemMapper_Factory create(
      Provider<ChannelConfigProviderWrapper> channelConfigProviderWrapperProvider) {
    return new SimulcastCollectionItemMapper_Factory(channelConfigProviderWrapperProvider);
  }

  public static SimulcastCollectionItemMapper newInstance(
      ChannelConfigProviderWrapper channelConfigProviderWrapper) {
    return new SimulcastCollectionItemMapper(channelConfigProviderWrapper);
  }
}

/*
 * Builds TitleCollectionItemMapper instances for Dagger. get() asks the stored Provider of
 * ChannelConfigProviderWrapper for a value and passes it to newInstance. newInstance wraps the
 * plain constructor call, so the factory and direct callers share one construction path.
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
public final class TitleCollectionItemMapper_Factory implements Factory<TitleCollectionItemMapper> {
  public final Provider<ChannelConfigProviderWrapper> channelConfigProviderWrapperProvider;

  public TitleCollectionItemMapper_Factory(
      Provider<ChannelConfigProviderWrapper> channelConfigProviderWrapperProvider) {
    this.channelConfigProviderWrapperProvider = channelConfigProviderWrapperProvider;
  }

  @Override
  public TitleCollectionItemMapper get() {
    // The provider is read on every call, so each mapper gets whatever wrapper the provider
    // returns at that moment.
    return newInstance(channelConfigProviderWrapperProvider.get());
  }

  public static TitleCollectionItemMapper_Factory create(
      Provider<ChannelConfigProviderWrapper> channelConfigProviderWrapperProvider) {
    return new TitleCollectionItemMapper_Factory(channelConfigProviderWrapperProvider);
  }

  public static TitleCollectionItemMapper newInstance(
      ChannelConfigProviderWrapper channelConfigProviderWrapper) {
    return new TitleCollectionItemMapper(channelConfigProviderWrapper);
  }
}

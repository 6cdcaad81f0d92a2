/*
 * Supplies ChildContentMapper instances that depend on a ChannelConfigProviderWrapper. The
 * provider is stored by the constructor or create(), and get() fetches a value and forwards it
 * through newInstance to the constructor.
 */
package com.valbelio.itvplayer.services.graphql.mapper;

import com.valbelio.itvplayer.services.graphql.mapper.collectionitem.ChannelConfigProviderWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class ChildContentMapper_Factory implements Factory<ChildContentMapper> {
  public final Provider<ChannelConfigProviderWrapper> channelConfigProviderWrapperProvider;

  public ChildContentMapper_Factory(
      Provider<ChannelConfigProviderWrapper> channelConfigProviderWrapperProvider) {
    this.channelConfigProviderWrapperProvider = channelConfigProviderWrapperProvider;
  }

  @Override
  public ChildContentMapper get() {
    // No mapper is cached: every call queries the provider again and builds a new
    // ChildContentMapper, and a null provider fails only at this point.
    return newInstance(channelConfigProviderWrapperProvider.get());
  }

  public static ChildContentMapper_Factory create(
      Provider<ChannelConfigProviderWrapper> channelConfigProviderWrapperProvider) {
    return new ChildContentMapper_Factory(channelConfigProviderWrapperProvider);
  }

  // Skips the provider when the caller already holds the wrapper.
  public static ChildContentMapper newInstance(
      ChannelConfigProviderWrapper channelConfigProviderWrapper) {
    return new ChildContentMapper(channelConfigProviderWrapper);
  }
}

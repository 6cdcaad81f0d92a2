/*
 * Creates ChannelConfigProviderWrapper objects for Dagger by wrapping a ChannelConfigProvider.
 * get() asks the stored provider for a ChannelConfigProvider and passes it to newInstance, which
 * calls the wrapper's constructor. The brand, series, simulcast and title mapper factories take
 * this wrapper type as their only dependency.
 */
package com.valbelio.itvplayer.services.graphql.mapper.collectionitem;

import com.valbelio.itvplayer.channels.ChannelConfigProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ChannelConfigProviderWrapper_Factory implements Factory<ChannelConfigProviderWrapper> {
  public final Provider<ChannelConfigProvider> channelConfigProvider;

  public ChannelConfigProviderWrapper_Factory(
      Provider<ChannelConfigProvider> channelConfigProvider) {
    this.channelConfigProvider = channelConfigProvider;
  }

  @Override
  public ChannelConfigProviderWrapper get() {
    // Returns a new wrapper on every call, even when the provider returns the same
    // ChannelConfigProvider each time.
    return newInstance(channelConfigProvider.get());
  }

  public static ChannelConfigProviderWrapper_Factory create(
      Provider<ChannelConfigProvider> channelConfigProvider) {
    return new ChannelConfigProviderWrapper_Factory(channelConfigProvider);
  }

  public static ChannelConfigProviderWrapper newInstance(ChannelConfigProvider channelConfigProvider) {
    return new ChannelConfigProviderWrapper(channelConfigProvider);
  }
}

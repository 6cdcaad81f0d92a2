/*
 * Supplies ChannelServiceImpl instances whose only dependency is a ChannelServiceApiFactory. The
 * constructor or create() keeps the Provider, and get() asks it for a value and passes that
 * through newInstance to the constructor. No instance is cached, so each get() builds a new
 * ChannelServiceImpl.
 */
package com.valbelio.itvplayer.services.channels.service;

import com.valbelio.itvplayer.services.channels.api.ChannelServiceApiFactory;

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
public final class ChannelServiceImpl_Factory implements Factory<ChannelServiceImpl> {
  public final Provider<ChannelServiceApiFactory> channelServiceApiFactoryProvider;

  public ChannelServiceImpl_Factory(
      Provider<ChannelServiceApiFactory> channelServiceApiFactoryProvider) {
    this.channelServiceApiFactoryProvider = channelServiceApiFactoryProvider;
  }

  @Override
  public ChannelServiceImpl get() {
    // The provider is queried anew on every call; a null provider fails here, not at construction.
    return newInstance(channelServiceApiFactoryProvider.get());
  }

  public static ChannelServiceImpl_Factory create(
      Provider<ChannelServiceApiFactory> channelServiceApiFactoryProvider) {
    return new ChannelServiceImpl_Factory(channelServiceApiFactoryProvider);
  }

  public static ChannelServiceImpl newInstance(
      ChannelServiceApiFactory channelServiceApiFactory) {
    return new ChannelServiceImpl(channelServiceApiFactory);
  }
}

/*
 * Builds FilmsQueryMapper objects for Dagger from a ChannelConfigProviderWrapper. create() stores
 * the provider without calling it. get() pulls one wrapper from the provider and hands it to
 * newInstance, the single place the constructor is called, so code that already holds a wrapper
 * can use newInstance directly.
 */
package com.valbelio.itvplayer.services.graphql.mapper.categoryPageFieldsMapper;

import com.valbelio.itvplayer.services.graphql.mapper.collectionitem.ChannelConfigProviderWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class FilmsQueryMapper_Factory implements Factory<FilmsQueryMapper> {
  public final Provider<ChannelConfigProviderWrapper> channelConfigProviderWrapperProvider;

  public FilmsQueryMapper_Factory(
      Provider<ChannelConfigProviderWrapper> channelConfigProviderWrapperProvider) {
    this.channelConfigProviderWrapperProvider = channelConfigProviderWrapperProvider;
  }

  @Override
  public FilmsQueryMapper get() {
    // Returns a new FilmsQueryMapper on each call. If the provider is null, the failure comes here
    // rather than when the factory is built.
    return newInstance(channelConfigProviderWrapperProvider.get());
  }

  public static FilmsQueryMapper_Factory create(
      Provider<ChannelConfigProviderWrapper> channelConfigProviderWrapperProvider) {
    return new FilmsQueryMapper_Factory(channelConfigProviderWrapperProvider);
  }

  public static FilmsQueryMapper newInstance(
      ChannelConfigProviderWrapper channelConfigProviderWrapper) {
    return new FilmsQueryMapper(channelConfigProviderWrapper);
  }
}

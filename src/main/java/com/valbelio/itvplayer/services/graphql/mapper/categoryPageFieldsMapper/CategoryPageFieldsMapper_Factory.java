/*
 * Supplies CategoryPageFieldsMapper instances to Dagger. The factory holds a provider for the
 * ChannelConfigProviderWrapper dependency. On each get() it asks that provider for a value and
 * passes it to the mapper's constructor through newInstance, so construction happens in one place.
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
public final class CategoryPageFieldsMapper_Factory implements Factory<CategoryPageFieldsMapper> {
  /**
   * The provider is read lazily: nothing is fetched from it until get() runs.
   */
  public final Provider<ChannelConfigProviderWrapper> channelConfigProviderWrapperProvider;

  public CategoryPageFieldsMapper_Factory(
      Provider<ChannelConfigProviderWrapper> channelConfigProviderWrapperProvider) {
    this.channelConfigProviderWrapperProvider = channelConfigProviderWrapperProvider;
  }

  @Override
  public CategoryPageFieldsMapper get() {
    // Every call builds a new mapper. Whether the mappers share one wrapper depends only on what
    // this provider returns.
    return newInstance(channelConfigProviderWrapperProvider.get());
  }

  public static CategoryPageFieldsMapper_Factory create(
      Provider<ChannelConfigProviderWrapper> channelConfigProviderWrapperProvider) {
    return new CategoryPageFieldsMapper_Factory(channelConfigProviderWrapperProvider);
  }

  public static CategoryPageFieldsMapper newInstance(
      ChannelConfigProviderWrapper channelConfigProviderWrapper) {
    return new CategoryPageFieldsMapper(channelConfigProviderWrapper);
  }
}

/*
 * Supplies ProductionMapper instances from a ChannelConfigProviderWrapper and a VariantMapper.
 * Both Providers are stored by the constructor or create(). get() fetches one value from each and
 * passes them through newInstance to the constructor, building a new mapper on every call.
 */
package com.valbelio.itvplayer.services.graphql.mapper;

import com.valbelio.itvplayer.services.graphql.mapper.collectionitem.ChannelConfigProviderWrapper;
import com.valbelio.itvplayer.services.graphql.mapper.episodepage.VariantMapper;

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
public final class ProductionMapper_Factory implements Factory<ProductionMapper> {
  public final Provider<ChannelConfigProviderWrapper> channelConfigProviderWrapperProvider;

  public final Provider<VariantMapper> variantMapperProvider;

  public ProductionMapper_Factory(
      Provider<ChannelConfigProviderWrapper> channelConfigProviderWrapperProvider,
      Provider<VariantMapper> variantMapperProvider) {
    this.channelConfigProviderWrapperProvider = channelConfigProviderWrapperProvider;
    this.variantMapperProvider = variantMapperProvider;
  }

  @Override
  public ProductionMapper get() {
    // The channel-config wrapper is fetched before the variant mapper, matching the constructor's
    // parameter order; if the first provider throws, the second is never queried.
    return newInstance(channelConfigProviderWrapperProvider.get(), variantMapperProvider.get());
  }

  public static ProductionMapper_Factory create(
      Provider<ChannelConfigProviderWrapper> channelConfigProviderWrapperProvider,
      Provider<VariantMapper> variantMapperProvider) {
    return new ProductionMapper_Factory(channelConfigProviderWrapperProvider, variantMapperProvider);
  }

  // For callers that already hold both dependencies and need no provider lookups.
  public static ProductionMapper newInstance(
      ChannelConfigProviderWrapper channelConfigProviderWrapper, VariantMapper variantMapper) {
    return new ProductionMapper(channelConfigProviderWrapper, variantMapper);
  }
}

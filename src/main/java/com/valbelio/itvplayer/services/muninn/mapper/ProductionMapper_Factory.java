/*
 * Produces ProductionMapper instances, each wired with a VariantMapper and a
 * BrandAttributionMapper. get resolves both providers once per call, variant mapper first, and
 * passes them to newInstance, which calls the mapper constructor.
 */
package com.valbelio.itvplayer.services.muninn.mapper;

import com.valbelio.itvplayer.services.muninn.mapper.common.BrandAttributionMapper;
import com.valbelio.itvplayer.services.muninn.mapper.programmepage.VariantMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductionMapper_Factory implements Factory<ProductionMapper> {
  public final Provider<VariantMapper> variantMapperProvider;

  public final Provider<BrandAttributionMapper> brandAttributionMapperProvider;

  public ProductionMapper_Factory(Provider<VariantMapper> variantMapperProvider,
      Provider<BrandAttributionMapper> brandAttributionMapperProvider) {
    this.variantMapperProvider = variantMapperProvider;
    this.brandAttributionMapperProvider = brandAttributionMapperProvider;
  }

  @Override
  public ProductionMapper get() {
    // No instance is cached here, so two get calls yield two separate ProductionMapper objects
    // even when the inner mappers are shared.
    return newInstance(variantMapperProvider.get(), brandAttributionMapperProvider.get());
  }

  public static ProductionMapper_Factory create(Provider<VariantMapper> variantMapperProvider,
      Provider<BrandAttributionMapper> brandAttributionMapperProvider) {
    return new ProductionMapper_Factory(variantMapperProvider, brandAttributionMapperProvider);
  }

  /**
   * Constructs the mapper straight from the supplied mappers, with no provider involved.
   */
  public static ProductionMapper newInstance(VariantMapper variantMapper,
      BrandAttributionMapper brandAttributionMapper) {
    return new ProductionMapper(variantMapper, brandAttributionMapper);
  }
}

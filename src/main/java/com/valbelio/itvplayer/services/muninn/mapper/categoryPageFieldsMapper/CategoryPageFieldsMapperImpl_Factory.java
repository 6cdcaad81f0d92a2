/*
 * Creates CategoryPageFieldsMapperImpl from a BrandAttributionMapper and an AttributionMapper. The
 * providers are stored once and read only in get, which fetches one of each per call. get routes
 * them through newInstance, so injected and direct construction share a single constructor call.
 */
package com.valbelio.itvplayer.services.muninn.mapper.categoryPageFieldsMapper;

import com.valbelio.itvplayer.services.muninn.mapper.common.AttributionMapper;
import com.valbelio.itvplayer.services.muninn.mapper.common.BrandAttributionMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CategoryPageFieldsMapperImpl_Factory implements Factory<CategoryPageFieldsMapperImpl> {
  public final Provider<BrandAttributionMapper> brandAttributionMapperProvider;

  public final Provider<AttributionMapper> attributionMapperProvider;

  /**
   * Both fields are final and set only here, so a factory resolves against the same two providers
   * for its whole lifetime.
   */
  public CategoryPageFieldsMapperImpl_Factory(
      Provider<BrandAttributionMapper> brandAttributionMapperProvider,
      Provider<AttributionMapper> attributionMapperProvider) {
    this.brandAttributionMapperProvider = brandAttributionMapperProvider;
    this.attributionMapperProvider = attributionMapperProvider;
  }

  @Override
  public CategoryPageFieldsMapperImpl get() {
    // The brand attribution mapper is resolved before the attribution mapper, matching the
    // constructor's parameter order.
    return newInstance(brandAttributionMapperProvider.get(), attributionMapperProvider.get());
  }

  public static CategoryPageFieldsMapperImpl_Factory create(
      Provider<BrandAttributionMapper> brandAttributionMapperProvider,
      Provider<AttributionMapper> attributionMapperProvider) {
    return new CategoryPageFieldsMapperImpl_Factory(brandAttributionMapperProvider, attributionMapperProvider);
  }

  public static CategoryPageFieldsMapperImpl newInstance(
      BrandAttributionMapper brandAttributionMapper, AttributionMapper attributionMapper) {
    return new CategoryPageFieldsMapperImpl(brandAttributionMapper, attributionMapper);
  }
}

/*
 * Supplies EpisodePageMapper to Dagger by taking a TitleFieldsMapper and a BrandMapper from their
 * providers and passing them to the constructor in that order. create wraps the two providers in a
 * new factory, and get resolves both on every call. Whether the mapper receives shared or fresh
 * collaborators depends on how those two bindings are scoped.
 */
package com.valbelio.itvplayer.services.graphql.mapper.episodepage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EpisodePageMapper_Factory implements Factory<EpisodePageMapper> {
  public final Provider<TitleFieldsMapper> titleFieldsMapperProvider;

  public final Provider<BrandMapper> brandMapperProvider;

  public EpisodePageMapper_Factory(Provider<TitleFieldsMapper> titleFieldsMapperProvider,
      Provider<BrandMapper> brandMapperProvider) {
    this.titleFieldsMapperProvider = titleFieldsMapperProvider;
    this.brandMapperProvider = brandMapperProvider;
  }

  @Override
  public EpisodePageMapper get() {
    // Argument order matters: newInstance expects the title fields mapper first and the brand
    // mapper second, which matches the EpisodePageMapper constructor.
    return newInstance(titleFieldsMapperProvider.get(), brandMapperProvider.get());
  }

  public static EpisodePageMapper_Factory create(
      Provider<TitleFieldsMapper> titleFieldsMapperProvider,
      Provider<BrandMapper> brandMapperProvider) {
    return new EpisodePageMapper_Factory(titleFieldsMapperProvider, brandMapperProvider);
  }

  public static EpisodePageMapper newInstance(TitleFieldsMapper titleFieldsMapper,
      BrandMapper brandMapper) {
    return new EpisodePageMapper(titleFieldsMapper, brandMapper);
  }
}

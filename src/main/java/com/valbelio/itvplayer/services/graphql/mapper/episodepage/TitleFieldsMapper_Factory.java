/*
 * Supplies TitleFieldsMapper to Dagger from three collaborators: a VariantMapper, a
 * TitleMetaDataTypeMapper and a LegacyProductionMapper. The factory only stores providers, and
 * nothing is resolved until get runs. At that point each provider is asked once, and the results
 * go to the constructor in the order variant, metadata type, legacy production.
 * EpisodePageMapper_Factory consumes this binding, asking for a TitleFieldsMapper alongside a
 * BrandMapper.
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
public final class TitleFieldsMapper_Factory implements Factory<TitleFieldsMapper> {
  public final Provider<VariantMapper> variantMapperProvider;

  public final Provider<TitleMetaDataTypeMapper> titleMetaDataTypeMapperProvider;

  public final Provider<LegacyProductionMapper> legacyProductionMapperProvider;

  public TitleFieldsMapper_Factory(Provider<VariantMapper> variantMapperProvider,
      Provider<TitleMetaDataTypeMapper> titleMetaDataTypeMapperProvider,
      Provider<LegacyProductionMapper> legacyProductionMapperProvider) {
    this.variantMapperProvider = variantMapperProvider;
    this.titleMetaDataTypeMapperProvider = titleMetaDataTypeMapperProvider;
    this.legacyProductionMapperProvider = legacyProductionMapperProvider;
  }

  @Override
  public TitleFieldsMapper get() {
    // Each get call resolves all three providers again and builds a new TitleFieldsMapper around
    // the results; swapping the argument order would not compile, because the three parameter
    // types differ.
    return newInstance(variantMapperProvider.get(), titleMetaDataTypeMapperProvider.get(), legacyProductionMapperProvider.get());
  }

  public static TitleFieldsMapper_Factory create(Provider<VariantMapper> variantMapperProvider,
      Provider<TitleMetaDataTypeMapper> titleMetaDataTypeMapperProvider,
      Provider<LegacyProductionMapper> legacyProductionMapperProvider) {
    return new TitleFieldsMapper_Factory(variantMapperProvider, titleMetaDataTypeMapperProvider, legacyProductionMapperProvider);
  }

  public static TitleFieldsMapper newInstance(VariantMapper variantMapper,
      TitleMetaDataTypeMapper titleMetaDataTypeMapper,
      LegacyProductionMapper legacyProductionMapper) {
    // Direct construction path that takes ready-made mappers, so it can be used without going
    // through any Provider.
    return new TitleFieldsMapper(variantMapper, titleMetaDataTypeMapper, legacyProductionMapper);
  }
}

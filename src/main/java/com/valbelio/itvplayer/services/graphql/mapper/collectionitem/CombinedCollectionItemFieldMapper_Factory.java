/*
 * Assembles a CombinedCollectionItemFieldMapper for Dagger from four collection-item mappers:
 * title, brand, series and simulcast. The factory keeps one Provider per mapper. get() resolves
 * all four before calling the constructor through newInstance, so the combined mapper is never
 * built from a partial set. The static create() and newInstance() let wiring code build either the
 * factory or the mapper without needing an existing instance.
 */
package com.valbelio.itvplayer.services.graphql.mapper.collectionitem;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class CombinedCollectionItemFieldMapper_Factory implements Factory<CombinedCollectionItemFieldMapper> {
  /**
   * Each of the four providers is queried only inside get(), once per call.
   */
  public final Provider<TitleCollectionItemMapper> titleCollectionItemMapperProvider;

  public final Provider<BrandCollectionItemMapper> brandCollectionItemMapperProvider;

  public final Provider<SeriesCollectionItemMapper> seriesCollectionItemMapperProvider;

  public final Provider<SimulcastCollectionItemMapper> simulcastSpotCollectionItemMapperProvider;

  public CombinedCollectionItemFieldMapper_Factory(
      Provider<TitleCollectionItemMapper> titleCollectionItemMapperProvider,
      Provider<BrandCollectionItemMapper> brandCollectionItemMapperProvider,
      Provider<SeriesCollectionItemMapper> seriesCollectionItemMapperProvider,
      Provider<SimulcastCollectionItemMapper> simulcastSpotCollectionItemMapperProvider) {
    this.titleCollectionItemMapperProvider = titleCollectionItemMapperProvider;
    this.brandCollectionItemMapperProvider = brandCollectionItemMapperProvider;
    this.seriesCollectionItemMapperProvider = seriesCollectionItemMapperProvider;
    this.simulcastSpotCollectionItemMapperProvider = simulcastSpotCollectionItemMapperProvider;
  }

  @Override
  public CombinedCollectionItemFieldMapper get() {
    // Java evaluates arguments left to right, so the providers are called in the order title,
    // brand, series, simulcast. If one throws, the later ones are not called and no mapper is
    // built.
    return newInstance(titleCollectionItemMapperProvider.get(), brandCollectionItemMapperProvider.get(), seriesCollectionItemMapperProvider.get(), simulcastSpotCollectionItemMapperProvider.get());
  }

  public static CombinedCollectionItemFieldMapper_Factory create(
      Provider<TitleCollectionItemMapper> titleCollectionItemMapperProvider,
      Provider<BrandCollectionItemMapper> brandCollectionItemMapperProvider,
      Provider<SeriesCollectionItemMapper> seriesCollectionItemMapperProvider,
      Provider<SimulcastCollectionItemMapper> simulcastSpotCollectionItemMapperProvider) {
    return new CombinedCollectionItemFieldMapper_Factory(titleCollectionItemMapperProvider, brandCollectionItemMapperProvider, seriesCollectionItemMapperProvider, simulcastSpotCollectionItemMapperProvider);
  }

  public static CombinedCollectionItemFieldMapper newInstance(
      TitleCollectionItemMapper titleCollectionItemMapper,
      BrandCollectionItemMapper brandCollectionItemMapper,
      SeriesCollectionItemMapper seriesCollectionItemMapper,
      SimulcastCollectionItemMapper simulcastSpotCollectionItemMapper) {
    // The argument order must match the constructor's parameter order. Because the four types
    // differ, a swap fails to compile instead of silently mixing up the mappers.
    return new CombinedCollectionItemFieldMapper(titleCollectionItemMapper, brandCollectionItemMapper, seriesCollectionItemMapper, simulcastSpotCollectionItemMapper);
  }
}

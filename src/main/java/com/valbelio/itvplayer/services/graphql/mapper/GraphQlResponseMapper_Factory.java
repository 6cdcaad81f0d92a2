/*
 * Supplies GraphQlResponseMapper instances assembled from six mapper dependencies: the combined
 * collection-item field mapper, the episode-page mapper, the category-page fields mapper, the
 * child-content mapper, the films-query mapper and the production mapper. Each arrives as a
 * Provider stored by the constructor or create(). get() resolves them all and forwards them
 * through newInstance to the constructor. No instance is kept, so each get() builds a new mapper
 * with freshly fetched dependencies.
 */
package com.valbelio.itvplayer.services.graphql.mapper;

import com.valbelio.itvplayer.services.graphql.mapper.categoryPageFieldsMapper.CategoryPageFieldsMapper;
import com.valbelio.itvplayer.services.graphql.mapper.categoryPageFieldsMapper.FilmsQueryMapper;
import com.valbelio.itvplayer.services.graphql.mapper.collectionitem.CombinedCollectionItemFieldMapper;
import com.valbelio.itvplayer.services.graphql.mapper.episodepage.EpisodePageMapper;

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
public final class GraphQlResponseMapper_Factory implements Factory<GraphQlResponseMapper> {
  // Fields are public and final: they are set once in the constructor and can be read but not
  // replaced.
  public final Provider<CombinedCollectionItemFieldMapper> combinedCollectionItemFieldMapperProvider;

  public final Provider<EpisodePageMapper> episodePageMapperProvider;

  public final Provider<CategoryPageFieldsMapper> categoryPageFieldsMapperProvider;

  public final Provider<ChildContentMapper> childContentMapperProvider;

  public final Provider<FilmsQueryMapper> filmsQueryMapperProvider;

  public final Provider<ProductionMapper> productionMapperProvider;

  // A null provider is accepted here and only fails with a NullPointerException inside get().
  public GraphQlResponseMapper_Factory(
      Provider<CombinedCollectionItemFieldMapper> combinedCollectionItemFieldMapperProvider,
      Provider<EpisodePageMapper> episodePageMapperProvider,
      Provider<CategoryPageFieldsMapper> categoryPageFieldsMapperProvider,
      Provider<ChildContentMapper> childContentMapperProvider,
      Provider<FilmsQueryMapper> filmsQueryMapperProvider,
      Provider<ProductionMapper> productionMapperProvider) {
    this.combinedCollectionItemFieldMapperProvider = combinedCollectionItemFieldMapperProvider;
    this.episodePageMapperProvider = episodePageMapperProvider;
    this.categoryPageFieldsMapperProvider = categoryPageFieldsMapperProvider;
    this.childContentMapperProvider = childContentMapperProvider;
    this.filmsQueryMapperProvider = filmsQueryMapperProvider;
    this.productionMapperProvider = productionMapperProvider;
  }

  @Override
  public GraphQlResponseMapper get() {
    // Providers are queried left to right in constructor-parameter order; an exception from one
    // stops the later ones and no mapper is returned. Every call repeats all six lookups.
    return newInstance(combinedCollectionItemFieldMapperProvider.get(), episodePageMapperProvider.get(), categoryPageFieldsMapperProvider.get(), childContentMapperProvider.get(), filmsQueryMapperProvider.get(), productionMapperProvider.get());
  }

  public static GraphQlResponseMapper_Factory create(
      Provider<CombinedCollectionItemFieldMapper> combinedCollectionItemFieldMapperProvider,
      Provider<EpisodePageMapper> episodePageMapperProvider,
      Provider<CategoryPageFieldsMapper> categoryPageFieldsMapperProvider,
      Provider<ChildContentMapper> childContentMapperProvider,
      Provider<FilmsQueryMapper> filmsQueryMapperProvider,
      Provider<ProductionMapper> productionMapperProvider) {
    return new GraphQlResponseMapper_Factory(combinedCollectionItemFieldMapperProvider, episodePageMapperProvider, categoryPageFieldsMapperProvider, childContentMapperProvider, filmsQueryMapperProvider, productionMapperProvider);
  }

  // Argument order must follow the GraphQlResponseMapper constructor, and get() relies on this
  // method, so a constructor change has to be mirrored here and in get().
  public static GraphQlResponseMapper newInstance(
      CombinedCollectionItemFieldMapper combinedCollectionItemFieldMapper,
      EpisodePageMapper episodePageMapper, CategoryPageFieldsMapper categoryPageFieldsMapper,
      ChildContentMapper childContentMapper, FilmsQueryMapper filmsQueryMapper,
      ProductionMapper productionMapper) {
    return new GraphQlResponseMapper(combinedCollectionItemFieldMapper, episodePageMapper, categoryPageFieldsMapper, childContentMapper, filmsQueryMapper, productionMapper);
  }
}

/*
 * Supplies MediaInfoUtils to the Dagger graph by calling CastModule.provideCastUtils with a
 * MediaInfoBuilder and a CastProgrammeMetadataCreator taken from their providers. Both inputs are
 * resolved only when get() runs, not when the factory is built. The module's result is
 * null-checked before it is returned.
 */
package com.valbelio.itvplayer.app.di.ui;

import com.valbelio.itvplayer.ui.common.legacy.cast.mediainfo.MediaInfoBuilder;
import com.valbelio.itvplayer.ui.common.legacy.cast.request.CastProgrammeMetadataCreator;
import com.valbelio.itvplayer.ui.common.legacy.cast.request.MediaInfoUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded here only as metadata. The factory itself keeps no cached value,
 * so each get() asks the module again.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CastModule_ProvideCastUtilsFactory implements Factory<MediaInfoUtils> {
  public final CastModule module;

  public final Provider<MediaInfoBuilder> mediaInfoBuilderProvider;

  public final Provider<CastProgrammeMetadataCreator> castProgrammeMetadataCreatorProvider;

  public CastModule_ProvideCastUtilsFactory(CastModule module,
      Provider<MediaInfoBuilder> mediaInfoBuilderProvider,
      Provider<CastProgrammeMetadataCreator> castProgrammeMetadataCreatorProvider) {
    this.module = module;
    this.mediaInfoBuilderProvider = mediaInfoBuilderProvider;
    this.castProgrammeMetadataCreatorProvider = castProgrammeMetadataCreatorProvider;
  }

  @Override
  public MediaInfoUtils get() {
    // The builder provider is queried before the metadata-creator provider because Java evaluates
    // arguments from left to right.
    return provideCastUtils(module, mediaInfoBuilderProvider.get(), castProgrammeMetadataCreatorProvider.get());
  }

  public static CastModule_ProvideCastUtilsFactory create(CastModule module,
      Provider<MediaInfoBuilder> mediaInfoBuilderProvider,
      Provider<CastProgrammeMetadataCreator> castProgrammeMetadataCreatorProvider) {
    return new CastModule_ProvideCastUtilsFactory(module, mediaInfoBuilderProvider, castProgrammeMetadataCreatorProvider);
  }

  public static MediaInfoUtils provideCastUtils(CastModule instance,
      MediaInfoBuilder mediaInfoBuilder,
      CastProgrammeMetadataCreator castProgrammeMetadataCreator) {
    // Throws NullPointerException if provideCastUtils returns null, so no null enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideCastUtils(mediaInfoBuilder, castProgrammeMetadataCreator));
  }
}

/*
 * Supplies a CastProgrammeMetadataCreator by passing a MediaMetadataFactory, fetched when get()
 * runs, to CastModule.providesCastProgrammeMetadataCreator. It sits in the middle of a chain: it
 * takes the type made by the MediaMetadataFactory factory and produces the type taken by the
 * MediaInfoUtils factory.
 */
package com.valbelio.itvplayer.app.di.ui;

import com.valbelio.itvplayer.ui.common.legacy.cast.mediainfo.MediaMetadataFactory;
import com.valbelio.itvplayer.ui.common.legacy.cast.request.CastProgrammeMetadataCreator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CastModule_ProvidesCastProgrammeMetadataCreatorFactory implements Factory<CastProgrammeMetadataCreator> {
  public final CastModule module;

  // When this is wired to its factory in this package, each get() yields a new
  // ChromecastMediaMetadataFactory.
  public final Provider<MediaMetadataFactory> mediaMetadataFactoryProvider;

  public CastModule_ProvidesCastProgrammeMetadataCreatorFactory(CastModule module,
      Provider<MediaMetadataFactory> mediaMetadataFactoryProvider) {
    this.module = module;
    this.mediaMetadataFactoryProvider = mediaMetadataFactoryProvider;
  }

  @Override
  public CastProgrammeMetadataCreator get() {
    // No scope is declared, so each call builds a creator from a freshly fetched
    // MediaMetadataFactory.
    return providesCastProgrammeMetadataCreator(module, mediaMetadataFactoryProvider.get());
  }

  public static CastModule_ProvidesCastProgrammeMetadataCreatorFactory create(CastModule module,
      Provider<MediaMetadataFactory> mediaMetadataFactoryProvider) {
    return new CastModule_ProvidesCastProgrammeMetadataCreatorFactory(module, mediaMetadataFactoryProvider);
  }

  public static CastProgrammeMetadataCreator providesCastProgrammeMetadataCreator(CastModule instance,
      MediaMetadataFactory mediaMetadataFactory) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCastProgrammeMetadataCreator(mediaMetadataFactory));
  }
}

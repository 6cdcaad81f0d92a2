/*
 * Supplies a MediaMetadataFactory whose concrete type is ChromecastMediaMetadataFactory. The
 * CastProgrammeMetadataCreator factory in this package takes this type as its input.
 */
package com.valbelio.itvplayer.app.di.ui;

import com.valbelio.itvplayer.ui.common.legacy.cast.chromecast.ChromecastMediaMetadataFactory;
import com.valbelio.itvplayer.ui.common.legacy.cast.mediainfo.MediaMetadataFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CastModule_ProvideMediaMetadataFactoryFactory implements Factory<MediaMetadataFactory> {
  public final CastModule module;

  public CastModule_ProvideMediaMetadataFactoryFactory(CastModule module) {
    this.module = module;
  }

  @Override
  public MediaMetadataFactory get() {
    // No scope is declared, so each get() produces a separate factory object.
    return provideMediaMetadataFactory(module);
  }

  public static CastModule_ProvideMediaMetadataFactoryFactory create(CastModule module) {
    return new CastModule_ProvideMediaMetadataFactoryFactory(module);
  }

  public static MediaMetadataFactory provideMediaMetadataFactory(CastModule instance) {
    // Builds ChromecastMediaMetadataFactory directly instead of calling into CastModule, giving a
    // new instance on every call. A new object is never null, so this check always passes.
    return Preconditions.checkNotNullFromProvides(new ChromecastMediaMetadataFactory());
  }
}

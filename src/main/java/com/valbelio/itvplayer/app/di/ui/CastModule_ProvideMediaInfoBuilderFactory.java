/*
 * Supplies a MediaInfoBuilder whose concrete type is ChromecastMediaInfoBuilder and which has no
 * other dependencies.
 */
package com.valbelio.itvplayer.app.di.ui;

import com.valbelio.itvplayer.ui.common.legacy.cast.chromecast.ChromecastMediaInfoBuilder;
import com.valbelio.itvplayer.ui.common.legacy.cast.mediainfo.MediaInfoBuilder;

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
public final class CastModule_ProvideMediaInfoBuilderFactory implements Factory<MediaInfoBuilder> {
  public final CastModule module;

  public CastModule_ProvideMediaInfoBuilderFactory(CastModule module) {
    this.module = module;
  }

  @Override
  public MediaInfoBuilder get() {
    return provideMediaInfoBuilder(module);
  }

  // Builds the same object as the constructor, from the same module argument.
  public static CastModule_ProvideMediaInfoBuilderFactory create(CastModule module) {
    return new CastModule_ProvideMediaInfoBuilderFactory(module);
  }

  public static MediaInfoBuilder provideMediaInfoBuilder(CastModule instance) {
    // Constructs ChromecastMediaInfoBuilder directly instead of calling a CastModule method, so
    // each call returns a new instance. A freshly constructed object is never null, so this null
    // check always passes.
    return Preconditions.checkNotNullFromProvides(new ChromecastMediaInfoBuilder());
  }
}

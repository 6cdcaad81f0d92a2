/*
 * Supplies the subtitles control-button presenter used while casting. get() takes one persistent
 * storage reader from its provider and passes it, with the stored module, to the static
 * providesCastSubtitlesButtonPresenter method. That method calls the module and throws if the
 * module returns null.
 */
package com.valbelio.itvplayer.ui.main.casting.castcontrols.subtitles;

import com.valbelio.itvplayer.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.ui.common.playback.controlbutton.PlaybackControlButtonPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class CastSubtitlesButtonModule_ProvidesCastSubtitlesButtonPresenterFactory implements Factory<PlaybackControlButtonPresenter> {
  /**
   * Module that builds the presenter, held for the factory's lifetime and reused on every call.
   */
  public final CastSubtitlesButtonModule module;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public CastSubtitlesButtonModule_ProvidesCastSubtitlesButtonPresenterFactory(
      CastSubtitlesButtonModule module,
      Provider<PersistentStorageReader> persistentStorageReaderProvider) {
    this.module = module;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
  }

  @Override
  public PlaybackControlButtonPresenter get() {
    // The reader is fetched anew on each call. Nothing is cached, so two get() calls run the
    // module twice.
    return providesCastSubtitlesButtonPresenter(module, persistentStorageReaderProvider.get());
  }

  public static CastSubtitlesButtonModule_ProvidesCastSubtitlesButtonPresenterFactory create(
      CastSubtitlesButtonModule module,
      Provider<PersistentStorageReader> persistentStorageReaderProvider) {
    return new CastSubtitlesButtonModule_ProvidesCastSubtitlesButtonPresenterFactory(module, persistentStorageReaderProvider);
  }

  public static PlaybackControlButtonPresenter providesCastSubtitlesButtonPresenter(
      CastSubtitlesButtonModule instance, PersistentStorageReader persistentStorageReader) {
    // A null presenter from the module becomes a NullPointerException here rather than reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.providesCastSubtitlesButtonPresenter(persistentStorageReader));
  }
}

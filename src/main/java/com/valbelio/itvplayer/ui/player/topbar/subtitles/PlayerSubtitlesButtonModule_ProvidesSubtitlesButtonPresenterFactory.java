/*
 * Supplies the subtitles button presenter to the injection graph by calling the held
 * PlayerSubtitlesButtonModule. Each get() call first obtains a PersistentStorageReader from its
 * provider and then hands both objects to the static providesSubtitlesButtonPresenter. That static
 * method invokes the module's method and rejects a null result. Nothing is stored between calls.
 */
package com.valbelio.itvplayer.ui.player.topbar.subtitles;

import com.valbelio.itvplayer.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.ui.common.playback.controlbutton.PlaybackControlButtonPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PlayerSubtitlesButtonModule_ProvidesSubtitlesButtonPresenterFactory implements Factory<PlaybackControlButtonPresenter> {
  public final PlayerSubtitlesButtonModule module;

  // The provider is consulted lazily in get(); whether it gives the same reader each time depends
  // on its own binding.
  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public PlayerSubtitlesButtonModule_ProvidesSubtitlesButtonPresenterFactory(
      PlayerSubtitlesButtonModule module,
      Provider<PersistentStorageReader> persistentStorageReaderProvider) {
    this.module = module;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
  }

  @Override
  public PlaybackControlButtonPresenter get() {
    // The module method runs again on every call.
    return providesSubtitlesButtonPresenter(module, persistentStorageReaderProvider.get());
  }

  public static PlayerSubtitlesButtonModule_ProvidesSubtitlesButtonPresenterFactory create(
      PlayerSubtitlesButtonModule module,
      Provider<PersistentStorageReader> persistentStorageReaderProvider) {
    return new PlayerSubtitlesButtonModule_ProvidesSubtitlesButtonPresenterFactory(module, persistentStorageReaderProvider);
  }

  public static PlaybackControlButtonPresenter providesSubtitlesButtonPresenter(
      PlayerSubtitlesButtonModule instance, PersistentStorageReader persistentStorageReader) {
    // A null return from the module surfaces here as a NullPointerException from
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providesSubtitlesButtonPresenter(persistentStorageReader));
  }
}

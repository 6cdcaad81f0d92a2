/*
 * Supplies a ChannelHeroPresenter for the channel page by pulling one DrmCheck, one
 * LivePreviewPlayer and one PersistentStorageReader from their providers and passing them to
 * ChannelPageModule.provideChannelHeroPresenter. The class records PlayerScope as scope metadata
 * but keeps no instance itself, so each get() builds through the module again.
 */
package com.valbelio.itvplayer.ui.di.main.livetv;

import com.valbelio.itvplayer.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.features.livepreview.LivePreviewPlayer;
import com.valbelio.itvplayer.ui.common.playback.attempt.checks.DrmCheck;
import com.valbelio.itvplayer.ui.main.livetv.channel.views.ChannelHeroPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.valbelio.itvplayer.exoplayer.PlayerScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChannelPageModule_ProvideChannelHeroPresenterFactory implements Factory<ChannelHeroPresenter> {
  public final ChannelPageModule module;

  public final Provider<DrmCheck> drmCheckProvider;

  // Named playerProvider, but it yields the LivePreviewPlayer passed as the module's player
  // argument.
  public final Provider<LivePreviewPlayer> playerProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public ChannelPageModule_ProvideChannelHeroPresenterFactory(ChannelPageModule module,
      Provider<DrmCheck> drmCheckProvider, Provider<LivePreviewPlayer> playerProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider) {
    this.module = module;
    this.drmCheckProvider = drmCheckProvider;
    this.playerProvider = playerProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
  }

  @Override
  public ChannelHeroPresenter get() {
    // Providers are resolved left to right, DrmCheck first; a failure in any of them stops the
    // module call.
    return provideChannelHeroPresenter(module, drmCheckProvider.get(), playerProvider.get(), persistentStorageReaderProvider.get());
  }

  // Only stores the module and providers; no dependency is fetched until get().
  public static ChannelPageModule_ProvideChannelHeroPresenterFactory create(
      ChannelPageModule module, Provider<DrmCheck> drmCheckProvider,
      Provider<LivePreviewPlayer> playerProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider) {
    return new ChannelPageModule_ProvideChannelHeroPresenterFactory(module, drmCheckProvider, playerProvider, persistentStorageReaderProvider);
  }

  public static ChannelHeroPresenter provideChannelHeroPresenter(ChannelPageModule module,
      DrmCheck drmCheck, LivePreviewPlayer player,
      PersistentStorageReader persistentStorageReader) {
    // A null return from the module becomes a NullPointerException here rather than a null
    // presenter.
    return Preconditions.checkNotNullFromProvides(module.provideChannelHeroPresenter(drmCheck, player, persistentStorageReader));
  }
}

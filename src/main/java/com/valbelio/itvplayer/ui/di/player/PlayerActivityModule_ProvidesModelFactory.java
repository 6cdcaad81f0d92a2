/*
 * Builds the PlayerActivityModel from a HistoryController, a ContinueWatchingRepository, a
 * PersistentStorageReader and a SchedulersApplier through the module's providesModel. The
 * presenter factory in this package declares a Provider of this same PlayerActivityModel type
 * among its inputs. The constructor and create store the module and four providers without
 * resolving them; get() fetches the values in that order and routes them through the static
 * providesModel, which rejects a null model.
 */
package com.valbelio.itvplayer.ui.di.player;

import com.valbelio.itvplayer.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.features.history.HistoryController;
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.repositories.ContinueWatchingRepository;
import com.valbelio.itvplayer.ui.player.PlayerActivityModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Each get() returns whatever the module builds on that call; no model is retained here, so
 * sharing one model within PlayerScope is not done by this class.
 */
@ScopeMetadata("com.valbelio.itvplayer.exoplayer.PlayerScope")
@QualifierMetadata
@DaggerGenerated
public final class PlayerActivityModule_ProvidesModelFactory implements Factory<PlayerActivityModel> {
  public final PlayerActivityModule module;

  public final Provider<HistoryController> historyControllerProvider;

  public final Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  /**
   * No provider is called during construction, so the factory may be built before its dependencies
   * can be produced.
   */
  public PlayerActivityModule_ProvidesModelFactory(PlayerActivityModule module,
      Provider<HistoryController> historyControllerProvider,
      Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<SchedulersApplier> schedulersApplierProvider) {
    this.module = module;
    this.historyControllerProvider = historyControllerProvider;
    this.continueWatchingRepositoryProvider = continueWatchingRepositoryProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
  }

  /**
   * Left-to-right evaluation means the history controller is obtained first; if it throws, the
   * repository, reader and applier are never requested.
   */
  @Override
  public PlayerActivityModel get() {
    return providesModel(module, historyControllerProvider.get(), continueWatchingRepositoryProvider.get(), persistentStorageReaderProvider.get(), schedulersApplierProvider.get());
  }

  public static PlayerActivityModule_ProvidesModelFactory create(PlayerActivityModule module,
      Provider<HistoryController> historyControllerProvider,
      Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<SchedulersApplier> schedulersApplierProvider) {
    return new PlayerActivityModule_ProvidesModelFactory(module, historyControllerProvider, continueWatchingRepositoryProvider, persistentStorageReaderProvider, schedulersApplierProvider);
  }

  /**
   * Null-checks only the module's result, not its inputs.
   */
  public static PlayerActivityModel providesModel(PlayerActivityModule module,
      HistoryController historyController, ContinueWatchingRepository continueWatchingRepository,
      PersistentStorageReader persistentStorageReader, SchedulersApplier schedulersApplier) {
    return Preconditions.checkNotNullFromProvides(module.providesModel(historyController, continueWatchingRepository, persistentStorageReader, schedulersApplier));
  }
}

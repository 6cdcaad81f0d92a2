/*
 * Supplies a LastWatchedModel by resolving three dependencies and passing them to
 * LastWatchedModule's provideLastWatchedModel$ui_release. The three dependencies are an
 * OfflineProductionDatabaseService, a ContinueWatchingRepository and a
 * MoleculeLastWatchedItemCreator. The model takes that item creator as an input, so the creator
 * must be bindable wherever this factory is used. Nothing is resolved until get(), and each call
 * produces a fresh module call.
 */
package com.valbelio.itvplayer.ui.di.main.myitv;

import com.valbelio.itvplayer.database.OfflineProductionDatabaseService;
import com.valbelio.itvplayer.repositories.ContinueWatchingRepository;
import com.valbelio.itvplayer.ui.main.myitv.lastwatched.LastWatchedModel;
import com.valbelio.itvplayer.ui.main.myitv.lastwatched.MoleculeLastWatchedItemCreator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LastWatchedModule_ProvideLastWatchedModel$ui_releaseFactory implements Factory<LastWatchedModel> {
  public final LastWatchedModule module;

  /**
   * Despite the Repository in its name, this provider yields an OfflineProductionDatabaseService.
   * It is passed to the module as offlineProductionRepository.
   */
  public final Provider<OfflineProductionDatabaseService> offlineProductionRepositoryProvider;

  public final Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider;

  /**
   * Yields a MoleculeLastWatchedItemCreator, the same type LastWatchedModule's
   * provideLastWatchedViewModelCreator$ui_release returns; the module receives it as
   * lastWatchedViewModelCreator.
   */
  public final Provider<MoleculeLastWatchedItemCreator> lastWatchedViewModelCreatorProvider;

  public LastWatchedModule_ProvideLastWatchedModel$ui_releaseFactory(LastWatchedModule module,
      Provider<OfflineProductionDatabaseService> offlineProductionRepositoryProvider,
      Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider,
      Provider<MoleculeLastWatchedItemCreator> lastWatchedViewModelCreatorProvider) {
    this.module = module;
    this.offlineProductionRepositoryProvider = offlineProductionRepositoryProvider;
    this.continueWatchingRepositoryProvider = continueWatchingRepositoryProvider;
    this.lastWatchedViewModelCreatorProvider = lastWatchedViewModelCreatorProvider;
  }

  @Override
  public LastWatchedModel get() {
    // All three providers are read during this call, so a failure in any of them surfaces from
    // get(), not from construction.
    return provideLastWatchedModel$ui_release(module, offlineProductionRepositoryProvider.get(), continueWatchingRepositoryProvider.get(), lastWatchedViewModelCreatorProvider.get());
  }

  public static LastWatchedModule_ProvideLastWatchedModel$ui_releaseFactory create(
      LastWatchedModule module,
      Provider<OfflineProductionDatabaseService> offlineProductionRepositoryProvider,
      Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider,
      Provider<MoleculeLastWatchedItemCreator> lastWatchedViewModelCreatorProvider) {
    return new LastWatchedModule_ProvideLastWatchedModel$ui_releaseFactory(module, offlineProductionRepositoryProvider, continueWatchingRepositoryProvider, lastWatchedViewModelCreatorProvider);
  }

  public static LastWatchedModel provideLastWatchedModel$ui_release(LastWatchedModule instance,
      OfflineProductionDatabaseService offlineProductionRepository,
      ContinueWatchingRepository continueWatchingRepository,
      MoleculeLastWatchedItemCreator lastWatchedViewModelCreator) {
    // A null model from the module method is rejected with an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideLastWatchedModel$ui_release(offlineProductionRepository, continueWatchingRepository, lastWatchedViewModelCreator));
  }
}

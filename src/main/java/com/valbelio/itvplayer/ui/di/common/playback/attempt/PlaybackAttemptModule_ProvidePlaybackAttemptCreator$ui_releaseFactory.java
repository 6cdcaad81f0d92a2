/*
 * Supplies a PlaybackAttemptCreator that PlaybackAttemptModule builds from an offline production
 * database service, a premium info provider and a production validity use case. Nothing is
 * resolved when the factory is made. On every call, get resolves the three providers in that order
 * and routes them through the static provide method, which rejects a null result. No creator is
 * cached here, so whether one is shared depends on the module or the component holding this
 * factory.
 */
package com.valbelio.itvplayer.ui.di.common.playback.attempt;

import com.valbelio.itvplayer.core.domain.database.OfflineProductionDatabaseService;
import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider;
import com.valbelio.itvplayer.core.domain.production.IsProductionValidUseCase;
import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttemptCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PlaybackAttemptModule_ProvidePlaybackAttemptCreator$ui_releaseFactory implements Factory<PlaybackAttemptCreator> {
  public final PlaybackAttemptModule module;

  public final Provider<OfflineProductionDatabaseService> offlineDatabaseServiceProvider;

  /**
   * Its value is a Provider wrapping a PremiumInfoProvider. Get calls it once per request and
   * passes the inner object on to the module.
   */
  public final Provider<PremiumInfoProvider> premiumInfoProvider;

  public final Provider<IsProductionValidUseCase> productionValidUseCaseProvider;

  public PlaybackAttemptModule_ProvidePlaybackAttemptCreator$ui_releaseFactory(
      PlaybackAttemptModule module,
      Provider<OfflineProductionDatabaseService> offlineDatabaseServiceProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider,
      Provider<IsProductionValidUseCase> productionValidUseCaseProvider) {
    this.module = module;
    this.offlineDatabaseServiceProvider = offlineDatabaseServiceProvider;
    this.premiumInfoProvider = premiumInfoProvider;
    this.productionValidUseCaseProvider = productionValidUseCaseProvider;
  }

  @Override
  public PlaybackAttemptCreator get() {
    // Arguments are evaluated left to right, so the database service is resolved first and the
    // validity use case last. Any provider exception ends the call before the module runs.
    return providePlaybackAttemptCreator$ui_release(module, offlineDatabaseServiceProvider.get(), premiumInfoProvider.get(), productionValidUseCaseProvider.get());
  }

  public static PlaybackAttemptModule_ProvidePlaybackAttemptCreator$ui_releaseFactory create(
      PlaybackAttemptModule module,
      Provider<OfflineProductionDatabaseService> offlineDatabaseServiceProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider,
      Provider<IsProductionValidUseCase> productionValidUseCaseProvider) {
    return new PlaybackAttemptModule_ProvidePlaybackAttemptCreator$ui_releaseFactory(module, offlineDatabaseServiceProvider, premiumInfoProvider, productionValidUseCaseProvider);
  }

  /**
   * This method is static, so a caller holding the three concrete dependencies can build a creator
   * without a factory instance or any providers.
   */
  public static PlaybackAttemptCreator providePlaybackAttemptCreator$ui_release(
      PlaybackAttemptModule module, OfflineProductionDatabaseService offlineDatabaseService,
      PremiumInfoProvider premiumInfoProvider,
      IsProductionValidUseCase productionValidUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providePlaybackAttemptCreator$ui_release(offlineDatabaseService, premiumInfoProvider, productionValidUseCase));
  }
}

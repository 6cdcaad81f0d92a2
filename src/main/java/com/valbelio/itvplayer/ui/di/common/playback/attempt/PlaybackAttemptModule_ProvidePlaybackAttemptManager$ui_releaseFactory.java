/*
 * Supplies a PlaybackAttemptManager that PlaybackAttemptModule builds from a checks provider, an
 * attempt resolver, an attempt creator, a dialog navigator and a schedulers applier. Because the
 * attempt creator arrives through a Provider, whatever binding supplies PlaybackAttemptCreator is
 * only resolved when get runs. Each get resolves all five providers in declaration order and
 * routes them through the static provide method, which rejects a null result. No manager is kept
 * between calls.
 */
package com.valbelio.itvplayer.ui.di.common.playback.attempt;

import com.valbelio.itvplayer.core.domain.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttemptCreator;
import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttemptManager;
import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttemptResolver;
import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackChecksProvider;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PlaybackAttemptModule_ProvidePlaybackAttemptManager$ui_releaseFactory implements Factory<PlaybackAttemptManager> {
  public final PlaybackAttemptModule module;

  /**
   * A Provider of PlaybackChecksProvider. Get unwraps only the outer layer, so the module receives
   * the PlaybackChecksProvider itself.
   */
  public final Provider<PlaybackChecksProvider> checksProviderProvider;

  public final Provider<PlaybackAttemptResolver> attemptResolverProvider;

  public final Provider<PlaybackAttemptCreator> attemptCreatorProvider;

  public final Provider<DialogNavigator> navigatorProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  public PlaybackAttemptModule_ProvidePlaybackAttemptManager$ui_releaseFactory(
      PlaybackAttemptModule module, Provider<PlaybackChecksProvider> checksProviderProvider,
      Provider<PlaybackAttemptResolver> attemptResolverProvider,
      Provider<PlaybackAttemptCreator> attemptCreatorProvider,
      Provider<DialogNavigator> navigatorProvider,
      Provider<SchedulersApplier> schedulersApplierProvider) {
    this.module = module;
    this.checksProviderProvider = checksProviderProvider;
    this.attemptResolverProvider = attemptResolverProvider;
    this.attemptCreatorProvider = attemptCreatorProvider;
    this.navigatorProvider = navigatorProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
  }

  @Override
  public PlaybackAttemptManager get() {
    // Java evaluates arguments left to right, so the checks provider is resolved first and the
    // schedulers applier last. If any provider throws, the module is not called and no manager is
    // produced.
    return providePlaybackAttemptManager$ui_release(module, checksProviderProvider.get(), attemptResolverProvider.get(), attemptCreatorProvider.get(), navigatorProvider.get(), schedulersApplierProvider.get());
  }

  public static PlaybackAttemptModule_ProvidePlaybackAttemptManager$ui_releaseFactory create(
      PlaybackAttemptModule module, Provider<PlaybackChecksProvider> checksProviderProvider,
      Provider<PlaybackAttemptResolver> attemptResolverProvider,
      Provider<PlaybackAttemptCreator> attemptCreatorProvider,
      Provider<DialogNavigator> navigatorProvider,
      Provider<SchedulersApplier> schedulersApplierProvider) {
    return new PlaybackAttemptModule_ProvidePlaybackAttemptManager$ui_releaseFactory(module, checksProviderProvider, attemptResolverProvider, attemptCreatorProvider, navigatorProvider, schedulersApplierProvider);
  }

  /**
   * This method is static, so callers holding the five concrete dependencies can build a manager
   * without a factory instance or any providers.
   */
  public static PlaybackAttemptManager providePlaybackAttemptManager$ui_release(
      PlaybackAttemptModule module, PlaybackChecksProvider checksProvider,
      PlaybackAttemptResolver attemptResolver, PlaybackAttemptCreator attemptCreator,
      DialogNavigator navigator, SchedulersApplier schedulersApplier) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null manager.
    return Preconditions.checkNotNullFromProvides(module.providePlaybackAttemptManager$ui_release(checksProvider, attemptResolver, attemptCreator, navigator, schedulersApplier));
  }
}

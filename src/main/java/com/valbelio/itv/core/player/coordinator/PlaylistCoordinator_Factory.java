/*
 * Produces PlaylistCoordinator objects from nine providers covering content breaks, dynamic-ad
 * state, main-content fail-over and position, media items, Velnodex sessions, errors, logging and
 * a coroutine dispatcher. The constructor and create merely hold the providers. Each get()
 * resolves all nine in field order and passes them to newInstance, which calls the
 * PlaylistCoordinator constructor.
 */
package com.valbelio.itv.core.player.coordinator;

import com.valbelio.itv.core.player.MainContentPositionCalculator;
import com.valbelio.itv.core.player.error.PlayerErrorFactory;
import com.valbelio.itv.core.player.utils.MediaItemCreator;
import com.valbelio.itv.core.player.utils.PlayerLogger;
import com.valbelio.itvplayer.core.domain.features.playlistplayer.dynamicadhandling.DynamicAdStateEmitter;
import com.valbelio.itvplayer.velnodex.VelnodexSessionCreator;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Implements Dagger's Factory without caching. Every get() results in a separate
 * PlaylistCoordinator, though the objects it is given may be shared if their providers share them.
 */
public final class PlaylistCoordinator_Factory implements Factory<PlaylistCoordinator> {
  /**
   * Resolved only inside get(), so the content-break coordinator is fetched once per
   * PlaylistCoordinator built, not once per factory. Whether successive calls return the same
   * object depends on this provider.
   */
  public final Provider<ContentBreakCoordinator> contentBreakCoordinatorProvider;

  public final Provider<DynamicAdStateEmitter> dynamicAdStateEmitterProvider;

  public final Provider<MainContentFailOverCoordinator> mainContentFailOverCoordinatorProvider;

  public final Provider<MainContentPositionCalculator> mainContentPositionCalculatorProvider;

  public final Provider<MediaItemCreator> mediaItemCreatorProvider;

  public final Provider<VelnodexSessionCreator> velnodexSessionCreatorProvider;

  public final Provider<PlayerErrorFactory> playerErrorFactoryProvider;

  public final Provider<PlayerLogger> playerLoggerProvider;

  /**
   * The dispatcher passes through unchanged; this factory makes no threading choice for the
   * coordinator.
   */
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  /**
   * Stores the nine providers without calling them. Building a PlaylistCoordinator_Factory
   * therefore does not create a content break coordinator or a Velnodex session creator.
   */
  public PlaylistCoordinator_Factory(
      Provider<ContentBreakCoordinator> contentBreakCoordinatorProvider,
      Provider<DynamicAdStateEmitter> dynamicAdStateEmitterProvider,
      Provider<MainContentFailOverCoordinator> mainContentFailOverCoordinatorProvider,
      Provider<MainContentPositionCalculator> mainContentPositionCalculatorProvider,
      Provider<MediaItemCreator> mediaItemCreatorProvider,
      Provider<VelnodexSessionCreator> velnodexSessionCreatorProvider,
      Provider<PlayerErrorFactory> playerErrorFactoryProvider,
      Provider<PlayerLogger> playerLoggerProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    // Each field is written exactly once here and is final afterwards, so a factory's wiring
    // cannot change after it is built.
    this.contentBreakCoordinatorProvider = contentBreakCoordinatorProvider;
    this.dynamicAdStateEmitterProvider = dynamicAdStateEmitterProvider;
    this.mainContentFailOverCoordinatorProvider = mainContentFailOverCoordinatorProvider;
    this.mainContentPositionCalculatorProvider = mainContentPositionCalculatorProvider;
    this.mediaItemCreatorProvider = mediaItemCreatorProvider;
    this.velnodexSessionCreatorProvider = velnodexSessionCreatorProvider;
    this.playerErrorFactoryProvider = playerErrorFactoryProvider;
    this.playerLoggerProvider = playerLoggerProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public PlaylistCoordinator get() {
    // The nine providers are called left to right. If the Velnodex session creator provider
    // throws, for example, the first five providers have already run, the last three have not, and
    // no PlaylistCoordinator is created.
    return newInstance(contentBreakCoordinatorProvider.get(), dynamicAdStateEmitterProvider.get(), mainContentFailOverCoordinatorProvider.get(), mainContentPositionCalculatorProvider.get(), mediaItemCreatorProvider.get(), velnodexSessionCreatorProvider.get(), playerErrorFactoryProvider.get(), playerLoggerProvider.get(), coroutineDispatcherProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the nine providers in the same order. It builds
   * the factory and calls none of them.
   */
  public static PlaylistCoordinator_Factory create(
      Provider<ContentBreakCoordinator> contentBreakCoordinatorProvider,
      Provider<DynamicAdStateEmitter> dynamicAdStateEmitterProvider,
      Provider<MainContentFailOverCoordinator> mainContentFailOverCoordinatorProvider,
      Provider<MainContentPositionCalculator> mainContentPositionCalculatorProvider,
      Provider<MediaItemCreator> mediaItemCreatorProvider,
      Provider<VelnodexSessionCreator> velnodexSessionCreatorProvider,
      Provider<PlayerErrorFactory> playerErrorFactoryProvider,
      Provider<PlayerLogger> playerLoggerProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new PlaylistCoordinator_Factory(contentBreakCoordinatorProvider, dynamicAdStateEmitterProvider, mainContentFailOverCoordinatorProvider, mainContentPositionCalculatorProvider, mediaItemCreatorProvider, velnodexSessionCreatorProvider, playerErrorFactoryProvider, playerLoggerProvider, coroutineDispatcherProvider);
  }

  /**
   * Lets callers that already hold all nine dependencies build a PlaylistCoordinator without
   * providers. get() also ends here, keeping a single constructor call site.
   */
  public static PlaylistCoordinator newInstance(ContentBreakCoordinator contentBreakCoordinator,
      DynamicAdStateEmitter dynamicAdStateEmitter,
      MainContentFailOverCoordinator mainContentFailOverCoordinator,
      MainContentPositionCalculator mainContentPositionCalculator,
      MediaItemCreator mediaItemCreator, VelnodexSessionCreator velnodexSessionCreator,
      PlayerErrorFactory playerErrorFactory, PlayerLogger playerLogger,
      CoroutineDispatcher coroutineDispatcher) {
    // Arguments are positional and follow the PlaylistCoordinator constructor. Changing that
    // constructor's parameter order requires the same change here, in get(), in create and in the
    // factory's constructor.
    return new PlaylistCoordinator(contentBreakCoordinator, dynamicAdStateEmitter, mainContentFailOverCoordinator, mainContentPositionCalculator, mediaItemCreator, velnodexSessionCreator, playerErrorFactory, playerLogger, coroutineDispatcher);
  }
}

/*
 * Creates ContentBreakCoordinatorImpl objects from five providers covering break loading,
 * break-start detection, media-item creation, logging and a coroutine dispatcher. The constructor,
 * or the static create, only keeps the providers. get() reads each one once, in field order, and
 * forwards the results to newInstance, which is the one place the coordinator's constructor is
 * called.
 */
package com.valbelio.itv.core.player.coordinator;

import com.valbelio.itv.core.player.contentbreak.ContentBreakLoader;
import com.valbelio.itv.core.player.detector.ContentBreakStartDetector;
import com.valbelio.itv.core.player.utils.MediaItemCreator;
import com.valbelio.itv.core.player.utils.PlayerLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Keeps no built coordinator, so each get() returns a fresh ContentBreakCoordinatorImpl even when
 * the loader or detector it receives is shared.
 */
public final class ContentBreakCoordinatorImpl_Factory implements Factory<ContentBreakCoordinatorImpl> {
  public final Provider<ContentBreakLoader> contentBreakLoaderProvider;

  public final Provider<ContentBreakStartDetector> contentBreakStartDetectorProvider;

  public final Provider<MediaItemCreator> mediaItemCreatorProvider;

  public final Provider<PlayerLogger> playerLoggerProvider;

  /**
   * The dispatcher is handed on unchanged, so the threading used by the coordinator is decided by
   * whatever is bound to this provider.
   */
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public ContentBreakCoordinatorImpl_Factory(
      Provider<ContentBreakLoader> contentBreakLoaderProvider,
      Provider<ContentBreakStartDetector> contentBreakStartDetectorProvider,
      Provider<MediaItemCreator> mediaItemCreatorProvider,
      Provider<PlayerLogger> playerLoggerProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.contentBreakLoaderProvider = contentBreakLoaderProvider;
    this.contentBreakStartDetectorProvider = contentBreakStartDetectorProvider;
    this.mediaItemCreatorProvider = mediaItemCreatorProvider;
    this.playerLoggerProvider = playerLoggerProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public ContentBreakCoordinatorImpl get() {
    // The five lookups run left to right. A failure in the media-item creator provider, for
    // example, leaves the logger and dispatcher providers uncalled, and no coordinator is made.
    return newInstance(contentBreakLoaderProvider.get(), contentBreakStartDetectorProvider.get(), mediaItemCreatorProvider.get(), playerLoggerProvider.get(), coroutineDispatcherProvider.get());
  }

  public static ContentBreakCoordinatorImpl_Factory create(
      Provider<ContentBreakLoader> contentBreakLoaderProvider,
      Provider<ContentBreakStartDetector> contentBreakStartDetectorProvider,
      Provider<MediaItemCreator> mediaItemCreatorProvider,
      Provider<PlayerLogger> playerLoggerProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new ContentBreakCoordinatorImpl_Factory(contentBreakLoaderProvider, contentBreakStartDetectorProvider, mediaItemCreatorProvider, playerLoggerProvider, coroutineDispatcherProvider);
  }

  /**
   * Static entry that builds the coordinator from ready objects, so other wiring can skip
   * providers. Its parameters map one-to-one onto the constructor, in the same order as the
   * fields.
   */
  public static ContentBreakCoordinatorImpl newInstance(ContentBreakLoader contentBreakLoader,
      ContentBreakStartDetector contentBreakStartDetector, MediaItemCreator mediaItemCreator,
      PlayerLogger playerLogger, CoroutineDispatcher coroutineDispatcher) {
    return new ContentBreakCoordinatorImpl(contentBreakLoader, contentBreakStartDetector, mediaItemCreator, playerLogger, coroutineDispatcher);
  }
}

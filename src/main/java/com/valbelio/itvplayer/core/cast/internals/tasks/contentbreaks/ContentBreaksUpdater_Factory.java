/*
 * Creates ContentBreaksUpdater objects by taking a CastManager and a CoroutineScope from their
 * providers on each get and passing them to the constructor through newInstance.
 */
package com.valbelio.itvplayer.core.cast.internals.tasks.contentbreaks;

import com.valbelio.itvplayer.core.cast.CastManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ContentBreaksUpdater_Factory implements Factory<ContentBreaksUpdater> {
  public final Provider<CastManager> castManagerProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  public ContentBreaksUpdater_Factory(Provider<CastManager> castManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.castManagerProvider = castManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public ContentBreaksUpdater get() {
    // Both providers are read on each call, so an updater receives whatever scope the provider
    // returns at that moment, not one fixed when the factory was built.
    return newInstance(castManagerProvider.get(), coroutineScopeProvider.get());
  }

  /**
   * Stores the providers unread.
   */
  public static ContentBreaksUpdater_Factory create(Provider<CastManager> castManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new ContentBreaksUpdater_Factory(castManagerProvider, coroutineScopeProvider);
  }

  public static ContentBreaksUpdater newInstance(CastManager castManager,
      CoroutineScope coroutineScope) {
    return new ContentBreaksUpdater(castManager, coroutineScope);
  }
}

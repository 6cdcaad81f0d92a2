/*
 * Creates AdServedTileCreatorImpl for Dagger from a JustInTimeAdServedUseCase and a TileCreator.
 * The two providers are held from construction; get asks each for a value in that order and passes
 * both to newInstance, which calls the constructor directly, so the creator is built around
 * whatever TileCreator binding the graph supplies.
 */
package com.valbelio.itvplayer.tilefactory.tile.creator;

import com.valbelio.itvplayer.core.domain.adserved.JustInTimeAdServedUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AdServedTileCreatorImpl_Factory implements Factory<AdServedTileCreatorImpl> {
  public final Provider<JustInTimeAdServedUseCase> justInTimeAdServedUseCaseProvider;

  public final Provider<TileCreator> tileCreatorProvider;

  public AdServedTileCreatorImpl_Factory(
      Provider<JustInTimeAdServedUseCase> justInTimeAdServedUseCaseProvider,
      Provider<TileCreator> tileCreatorProvider) {
    this.justInTimeAdServedUseCaseProvider = justInTimeAdServedUseCaseProvider;
    this.tileCreatorProvider = tileCreatorProvider;
  }

  @Override
  public AdServedTileCreatorImpl get() {
    // Each call constructs a new AdServedTileCreatorImpl, so this factory by itself keeps no
    // instance between calls.
    return newInstance(justInTimeAdServedUseCaseProvider.get(), tileCreatorProvider.get());
  }

  public static AdServedTileCreatorImpl_Factory create(
      Provider<JustInTimeAdServedUseCase> justInTimeAdServedUseCaseProvider,
      Provider<TileCreator> tileCreatorProvider) {
    return new AdServedTileCreatorImpl_Factory(justInTimeAdServedUseCaseProvider, tileCreatorProvider);
  }

  public static AdServedTileCreatorImpl newInstance(
      JustInTimeAdServedUseCase justInTimeAdServedUseCase, TileCreator tileCreator) {
    return new AdServedTileCreatorImpl(justInTimeAdServedUseCase, tileCreator);
  }
}

/*
 * Provides GetNewAndNextTabsUseCaseImpl objects assembled from a CategoryPagesRepository and a
 * PreTxRepository. The factory stores both providers. Each get resolves the category repository
 * first and the PreTxRepository second, then hands them to newInstance, which calls the use case's
 * constructor in that order.
 */
package com.valbelio.itvplayer.core.domain.newandnext;

import com.valbelio.itvplayer.core.domain.category.CategoryPagesRepository;
import com.valbelio.itvplayer.core.domain.repositories.PreTxRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetNewAndNextTabsUseCaseImpl_Factory implements Factory<GetNewAndNextTabsUseCaseImpl> {
  public final Provider<CategoryPagesRepository> categoryPagesRepositoryProvider;

  public final Provider<PreTxRepository> preTxRepositoryProvider;

  public GetNewAndNextTabsUseCaseImpl_Factory(
      Provider<CategoryPagesRepository> categoryPagesRepositoryProvider,
      Provider<PreTxRepository> preTxRepositoryProvider) {
    this.categoryPagesRepositoryProvider = categoryPagesRepositoryProvider;
    this.preTxRepositoryProvider = preTxRepositoryProvider;
  }

  @Override
  public GetNewAndNextTabsUseCaseImpl get() {
    // Nothing is memoised here, so each call produces a separate use case backed by whatever the
    // two providers return at that moment.
    return newInstance(categoryPagesRepositoryProvider.get(), preTxRepositoryProvider.get());
  }

  public static GetNewAndNextTabsUseCaseImpl_Factory create(
      Provider<CategoryPagesRepository> categoryPagesRepositoryProvider,
      Provider<PreTxRepository> preTxRepositoryProvider) {
    return new GetNewAndNextTabsUseCaseImpl_Factory(categoryPagesRepositoryProvider, preTxRepositoryProvider);
  }

  public static GetNewAndNextTabsUseCaseImpl newInstance(
      CategoryPagesRepository categoryPagesRepository, PreTxRepository preTxRepository) {
    // Usable without a factory when both repositories are already in hand.
    return new GetNewAndNextTabsUseCaseImpl(categoryPagesRepository, preTxRepository);
  }
}

/*
 * Creates GetCategoryPageUseCase instances for Dagger by taking a CategoryPagesRepository from its
 * provider and passing it to the constructor through newInstance. create wraps a provider in a new
 * factory.
 */
package com.valbelio.itvplayer.domain.category;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCategoryPageUseCase_Factory implements Factory<GetCategoryPageUseCase> {
  public final Provider<CategoryPagesRepository> categoryPagesRepositoryProvider;

  public GetCategoryPageUseCase_Factory(
      Provider<CategoryPagesRepository> categoryPagesRepositoryProvider) {
    this.categoryPagesRepositoryProvider = categoryPagesRepositoryProvider;
  }

  @Override
  public GetCategoryPageUseCase get() {
    // The repository is fetched here rather than when the factory is built, so the binding is
    // resolved on each request, and every call returns a new use case.
    return newInstance(categoryPagesRepositoryProvider.get());
  }

  public static GetCategoryPageUseCase_Factory create(
      Provider<CategoryPagesRepository> categoryPagesRepositoryProvider) {
    return new GetCategoryPageUseCase_Factory(categoryPagesRepositoryProvider);
  }

  public static GetCategoryPageUseCase newInstance(
      CategoryPagesRepository categoryPagesRepository) {
    return new GetCategoryPageUseCase(categoryPagesRepository);
  }
}

/*
 * Lets callers obtain a CategoryAToZViewModel through the CategoryAToZViewModel.Factory interface
 * by passing a SavedStateHandle, with CategoryAToZViewModel_Factory doing the build. Each static
 * method wraps one new adapter in an InstanceFactory, one typed as the javax.inject Provider and
 * one as Dagger's own Provider. Every get on the returned provider yields that same adapter.
 */
package com.valbelio.itvplayer.feature.categories.atoz;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class CategoryAToZViewModel_Factory_Impl implements CategoryAToZViewModel.Factory {
  public final CategoryAToZViewModel_Factory viewModelFactory;

  public CategoryAToZViewModel_Factory_Impl(CategoryAToZViewModel_Factory viewModelFactory) {
    this.viewModelFactory = viewModelFactory;
  }

  @Override
  public CategoryAToZViewModel create(SavedStateHandle handle) {
    return viewModelFactory.get(handle);
  }

  public static Provider<CategoryAToZViewModel.Factory> create(
      CategoryAToZViewModel_Factory viewModelFactory) {
    return InstanceFactory.create(new CategoryAToZViewModel_Factory_Impl(viewModelFactory));
  }

  public static dagger.internal.Provider<CategoryAToZViewModel.Factory> createFactoryProvider(
      CategoryAToZViewModel_Factory viewModelFactory) {
    return InstanceFactory.create(new CategoryAToZViewModel_Factory_Impl(viewModelFactory));
  }
}

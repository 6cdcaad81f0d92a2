/*
 * Supplies a CoroutineScope to Dagger by passing the ViewModelLifecycle from its provider to
 * ViewModelModule.provideViewModelScope on the stored module instance. How the scope relates to
 * that lifecycle is decided inside the module method; this factory only fetches the lifecycle,
 * calls the method and rejects a null result.
 */
package com.valbelio.itvplayer.tilefactory.di;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ViewModelModule_ProvideViewModelScopeFactory implements Factory<CoroutineScope> {
  public final ViewModelModule module;

  public final Provider<ViewModelLifecycle> viewModelLifecycleProvider;

  public ViewModelModule_ProvideViewModelScopeFactory(ViewModelModule module,
      Provider<ViewModelLifecycle> viewModelLifecycleProvider) {
    this.module = module;
    this.viewModelLifecycleProvider = viewModelLifecycleProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideViewModelScope(module, viewModelLifecycleProvider.get());
  }

  public static ViewModelModule_ProvideViewModelScopeFactory create(ViewModelModule module,
      Provider<ViewModelLifecycle> viewModelLifecycleProvider) {
    return new ViewModelModule_ProvideViewModelScopeFactory(module, viewModelLifecycleProvider);
  }

  public static CoroutineScope provideViewModelScope(ViewModelModule instance,
      ViewModelLifecycle viewModelLifecycle) {
    // Throws a NullPointerException if the module method returns null, so callers of get can rely
    // on a non-null scope.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelScope(viewModelLifecycle));
  }
}

/*
 * Supplies the CoroutineScope used for view models in the main activity's graph. get() forwards to
 * the static helper, which builds the scope with MainScope() and checks it is not null.
 */
package com.valbelio.itvplayer.ui.di.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

@ScopeMetadata("com.valbelio.itvplayer.ui.di.main.MainActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MainModule_ProvideViewModelScope$ui_releaseFactory implements Factory<CoroutineScope> {
  public final MainModule module;

  public MainModule_ProvideViewModelScope$ui_releaseFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return provideViewModelScope$ui_release(module);
  }

  public static MainModule_ProvideViewModelScope$ui_releaseFactory create(MainModule module) {
    return new MainModule_ProvideViewModelScope$ui_releaseFactory(module);
  }

  public static CoroutineScope provideViewModelScope$ui_release(MainModule instance) {
    // MainScope() builds a scope from a SupervisorJob and Dispatchers.Main. Every call therefore
    // returns a new, independent scope whose child failures do not cancel their siblings.
    return Preconditions.checkNotNullFromProvides(CoroutineScopeKt.MainScope());
  }
}

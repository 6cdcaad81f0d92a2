/*
 * Supplies a ViewModelProvider.Factory taken from MainModule.providesViewModelFactory. It depends
 * only on the module. It carries a @Named qualifier, so requests must use the matching name to get
 * this binding.
 */
package com.valbelio.itvplayer.ui.di.main;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.valbelio.itvplayer.ui.di.main.MainActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MainModule_ProvidesViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  public final MainModule module;

  public MainModule_ProvidesViewModelFactoryFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return providesViewModelFactory(module);
  }

  public static MainModule_ProvidesViewModelFactoryFactory create(MainModule module) {
    return new MainModule_ProvidesViewModelFactoryFactory(module);
  }

  public static ViewModelProvider.Factory providesViewModelFactory(MainModule instance) {
    // Reaches the module on every call, with no caching here. A null result is turned into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModelFactory());
  }
}

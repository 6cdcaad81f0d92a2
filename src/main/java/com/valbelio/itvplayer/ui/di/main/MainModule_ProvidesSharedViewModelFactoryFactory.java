/*
 * Supplies a ViewModelProvider.Factory taken from MainModule.providesSharedViewModelFactory. It
 * has no dependencies beyond the module itself. The metadata marks it with a @Named qualifier, so
 * requests must use the matching name to receive this factory.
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
public final class MainModule_ProvidesSharedViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  public final MainModule module;

  public MainModule_ProvidesSharedViewModelFactoryFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return providesSharedViewModelFactory(module);
  }

  public static MainModule_ProvidesSharedViewModelFactoryFactory create(MainModule module) {
    return new MainModule_ProvidesSharedViewModelFactoryFactory(module);
  }

  public static ViewModelProvider.Factory providesSharedViewModelFactory(MainModule instance) {
    // Calls the module on every invocation, since nothing is cached in this class. A null return
    // raises NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesSharedViewModelFactory());
  }
}

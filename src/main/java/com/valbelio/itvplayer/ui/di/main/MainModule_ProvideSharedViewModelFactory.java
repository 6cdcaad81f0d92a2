/*
 * Supplies the SharedEventEmitter for the main activity's graph by calling
 * MainModule.provideSharedViewModel. Each get() call takes a MainActivity and a
 * ViewModelProvider.Factory from the two stored providers and passes them, with the module, to the
 * static helper. The helper rejects a null result.
 */
package com.valbelio.itvplayer.ui.di.main;

import androidx.lifecycle.ViewModelProvider;

import com.valbelio.itvplayer.feature.home.SharedEventEmitter;
import com.valbelio.itvplayer.ui.main.MainActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.valbelio.itvplayer.ui.di.main.MainActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MainModule_ProvideSharedViewModelFactory implements Factory<SharedEventEmitter> {
  public final MainModule module;

  public final Provider<MainActivity> mainActivityProvider;

  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public MainModule_ProvideSharedViewModelFactory(MainModule module,
      Provider<MainActivity> mainActivityProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.module = module;
    this.mainActivityProvider = mainActivityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SharedEventEmitter get() {
    // Both providers are called on every get(), in argument order. This class caches nothing, so
    // any reuse of the activity or factory depends on how those providers were built.
    return provideSharedViewModel(module, mainActivityProvider.get(), factoryProvider.get());
  }

  public static MainModule_ProvideSharedViewModelFactory create(MainModule module,
      Provider<MainActivity> mainActivityProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new MainModule_ProvideSharedViewModelFactory(module, mainActivityProvider, factoryProvider);
  }

  public static SharedEventEmitter provideSharedViewModel(MainModule instance,
      MainActivity mainActivity, ViewModelProvider.Factory factory) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    // Callers of get() therefore never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedViewModel(mainActivity, factory));
  }
}

/*
 * Supplies the main activity's NavigationViewModel by resolving the MainActivity and a
 * ViewModelProvider.Factory and passing both to MainModule.provideNavigationViewModel, which
 * rejects a null result. Each get() resolves both Providers anew and keeps nothing.
 */
package com.valbelio.itvplayer.ui.di.main;

import androidx.lifecycle.ViewModelProvider;

import com.valbelio.itvplayer.ui.main.MainActivity;
import com.valbelio.itvplayer.ui.main.navigation.NavigationViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.valbelio.itvplayer.ui.di.main.MainActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MainModule_ProvideNavigationViewModelFactory implements Factory<NavigationViewModel> {
  public final MainModule module;

  public final Provider<MainActivity> mainActivityProvider;

  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public MainModule_ProvideNavigationViewModelFactory(MainModule module,
      Provider<MainActivity> mainActivityProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.module = module;
    this.mainActivityProvider = mainActivityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public NavigationViewModel get() {
    // The activity is resolved before the factory because arguments are evaluated left to right.
    // Whether the returned view model is the same one as on earlier calls is decided by the module
    // method, which receives both values.
    return provideNavigationViewModel(module, mainActivityProvider.get(), factoryProvider.get());
  }

  public static MainModule_ProvideNavigationViewModelFactory create(MainModule module,
      Provider<MainActivity> mainActivityProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new MainModule_ProvideNavigationViewModelFactory(module, mainActivityProvider, factoryProvider);
  }

  public static NavigationViewModel provideNavigationViewModel(MainModule instance,
      MainActivity mainActivity, ViewModelProvider.Factory factory) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationViewModel(mainActivity, factory));
  }
}

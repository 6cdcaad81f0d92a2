/*
 * Fills the dependency fields of an already constructed ValuePropositionFragment from three Dagger
 * providers. The static create method wraps the providers in an injector. injectMembers then takes
 * one value from each provider and writes it into the fragment: first the Android injector, then
 * the view model factory, then the navigation view model. The static inject helpers let other code
 * set a single field without holding the providers.
 */
package com.valbelio.itvplayer.ui.main.myitv.valueproposition;

import androidx.lifecycle.ViewModelProvider;

import com.valbelio.itvplayer.ui.main.navigation.NavigationViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValuePropositionFragment_MembersInjector implements MembersInjector<ValuePropositionFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<NavigationViewModel> navigationViewModelProvider;

  public ValuePropositionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationViewModel> navigationViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
  }

  public static MembersInjector<ValuePropositionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationViewModel> navigationViewModelProvider) {
    return new ValuePropositionFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, navigationViewModelProvider);
  }

  @Override
  public void injectMembers(ValuePropositionFragment instance) {
    // The Android injector is assigned directly rather than through a static helper of this class.
    // If any provider throws here or below, the fields already written stay set and the later ones
    // stay unset.
    instance.androidInjector = androidInjectorProvider.get();
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigationViewModel(instance, navigationViewModelProvider.get());
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.main.myitv.valueproposition.ValuePropositionFragment.viewModelFactory")
  public static void injectViewModelFactory(ValuePropositionFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.main.myitv.valueproposition.ValuePropositionFragment.navigationViewModel")
  public static void injectNavigationViewModel(ValuePropositionFragment instance,
      NavigationViewModel navigationViewModel) {
    instance.navigationViewModel = navigationViewModel;
  }
}

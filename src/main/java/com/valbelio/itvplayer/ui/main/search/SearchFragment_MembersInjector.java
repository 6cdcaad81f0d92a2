/*
 * Fills four dependency fields of an existing SearchFragment from Dagger providers. create wraps
 * the providers in an injector, and injectMembers calls get once on each provider. It writes the
 * results in a fixed order: Android injector, saved-state view model factory, navigation view
 * model, then main screen navigator. Each static inject helper writes one field, and its
 * annotation records the full name of the field it writes.
 */
package com.valbelio.itvplayer.ui.main.search;

import com.valbelio.itvplayer.ui.di.common.viewmodel.InjectingSavedStateViewModelFactory;
import com.valbelio.itvplayer.ui.main.MainScreenNavigator;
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
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<InjectingSavedStateViewModelFactory> factoryProvider;

  public final Provider<NavigationViewModel> navigationViewModelProvider;

  public final Provider<MainScreenNavigator> mainScreenNavigatorProvider;

  public SearchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> factoryProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<MainScreenNavigator> mainScreenNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.mainScreenNavigatorProvider = mainScreenNavigatorProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> factoryProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<MainScreenNavigator> mainScreenNavigatorProvider) {
    return new SearchFragment_MembersInjector(androidInjectorProvider, factoryProvider, navigationViewModelProvider, mainScreenNavigatorProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // Each provider is asked once per injectMembers call and nothing is cached by this class
    // between fragments. No null check is made, so a provider that returns null leaves that field
    // null.
    instance.androidInjector = androidInjectorProvider.get();
    injectFactory(instance, factoryProvider.get());
    injectNavigationViewModel(instance, navigationViewModelProvider.get());
    injectMainScreenNavigator(instance, mainScreenNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.main.search.SearchFragment.factory")
  public static void injectFactory(SearchFragment instance,
      InjectingSavedStateViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.main.search.SearchFragment.navigationViewModel")
  public static void injectNavigationViewModel(SearchFragment instance,
      NavigationViewModel navigationViewModel) {
    instance.navigationViewModel = navigationViewModel;
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.main.search.SearchFragment.mainScreenNavigator")
  public static void injectMainScreenNavigator(SearchFragment instance,
      MainScreenNavigator mainScreenNavigator) {
    instance.mainScreenNavigator = mainScreenNavigator;
  }
}

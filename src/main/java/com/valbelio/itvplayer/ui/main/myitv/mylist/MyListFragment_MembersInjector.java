/*
 * Injects a MyListFragment with the Android injector, a ViewModelProvider.Factory, an
 * ImpressionTracker and a NavigationViewModel, taken from providers stored at construction.
 * injectMembers calls each provider's get() once per injected fragment and writes the results in
 * that order. The first three are plain field writes, and the navigation view model is set through
 * injectNavigationViewModel, a static method usable without an injector instance.
 */
package com.valbelio.itvplayer.ui.main.myitv.mylist;

import androidx.lifecycle.ViewModelProvider;

import com.valbelio.itvplayer.ui.main.navigation.NavigationViewModel;
import com.valbelio.itvplayer.ui.template.tracking.ImpressionTracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MyListFragment_MembersInjector implements MembersInjector<MyListFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<ImpressionTracker> impressionTrackerProvider;

  public final Provider<NavigationViewModel> navigationViewModelProvider;

  /**
   * Providers are stored unchecked; a null one only fails, with a NullPointerException, when
   * injectMembers calls get() on it.
   */
  public MyListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImpressionTracker> impressionTrackerProvider,
      Provider<NavigationViewModel> navigationViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.impressionTrackerProvider = impressionTrackerProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
  }

  public static MembersInjector<MyListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImpressionTracker> impressionTrackerProvider,
      Provider<NavigationViewModel> navigationViewModelProvider) {
    return new MyListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, impressionTrackerProvider, navigationViewModelProvider);
  }

  /**
   * Injecting the same fragment twice overwrites all four fields with new provider results, since
   * no field is checked before it is set.
   */
  @Override
  public void injectMembers(MyListFragment instance) {
    instance.androidInjector = androidInjectorProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.impressionTracker = impressionTrackerProvider.get();
    injectNavigationViewModel(instance, navigationViewModelProvider.get());
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.main.myitv.mylist.MyListFragment.navigationViewModel")
  public static void injectNavigationViewModel(MyListFragment instance,
      NavigationViewModel navigationViewModel) {
    // No null check, so a null view model from the caller is stored as is.
    instance.navigationViewModel = navigationViewModel;
  }
}

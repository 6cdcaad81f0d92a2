/*
 * Injects a LastWatchedFragment with four values: the Android injector, a
 * ViewModelProvider.Factory, an ImpressionTracker and a NavigationViewModel. injectMembers reads
 * each stored provider once per call, in that order, and assigns the first three straight to the
 * fragment's fields. Only the navigation view model goes through a static setter, annotated with
 * the field it fills, which other code can call with an instance it already holds.
 */
package com.valbelio.itvplayer.ui.main.myitv.lastwatched;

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
public final class LastWatchedFragment_MembersInjector implements MembersInjector<LastWatchedFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<ImpressionTracker> impressionTrackerProvider;

  /**
   * Supplied by its own provider like the rest, so the fragment keeps whatever NavigationViewModel
   * that provider hands out; whether other screens share it depends on the provider, not on this
   * class.
   */
  public final Provider<NavigationViewModel> navigationViewModelProvider;

  public LastWatchedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImpressionTracker> impressionTrackerProvider,
      Provider<NavigationViewModel> navigationViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.impressionTrackerProvider = impressionTrackerProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
  }

  public static MembersInjector<LastWatchedFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImpressionTracker> impressionTrackerProvider,
      Provider<NavigationViewModel> navigationViewModelProvider) {
    return new LastWatchedFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, impressionTrackerProvider, navigationViewModelProvider);
  }

  @Override
  public void injectMembers(LastWatchedFragment instance) {
    instance.androidInjector = androidInjectorProvider.get();
    // The view-model factory and tracker are written inline, so this class has no separate setter
    // for them; code that needs to set just one of them must assign the field itself.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.impressionTracker = impressionTrackerProvider.get();
    injectNavigationViewModel(instance, navigationViewModelProvider.get());
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.main.myitv.lastwatched.LastWatchedFragment.navigationViewModel")
  public static void injectNavigationViewModel(LastWatchedFragment instance,
      NavigationViewModel navigationViewModel) {
    instance.navigationViewModel = navigationViewModel;
  }
}

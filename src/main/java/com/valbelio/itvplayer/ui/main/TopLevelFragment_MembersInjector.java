/*
 * Fills the injectable fields of a TopLevelFragment from three Dagger providers. injectMembers
 * asks each provider for a value on every call. It writes the Android injector, the navigation
 * view model and the shared event emitter onto the instance. The last two are written through
 * public static helpers, which can also set a single field on their own. create is a static
 * factory that only wraps the constructor.
 */
package com.valbelio.itvplayer.ui.main;

import com.valbelio.itvplayer.feature.home.SharedEventEmitter;
import com.valbelio.itvplayer.ui.main.navigation.NavigationViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class TopLevelFragment_MembersInjector implements MembersInjector<TopLevelFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<NavigationViewModel> navigationViewModelProvider;

  public final Provider<SharedEventEmitter> sharedViewModelProvider;

  public TopLevelFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<SharedEventEmitter> sharedViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.sharedViewModelProvider = sharedViewModelProvider;
  }

  public static MembersInjector<TopLevelFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<SharedEventEmitter> sharedViewModelProvider) {
    return new TopLevelFragment_MembersInjector(androidInjectorProvider, navigationViewModelProvider, sharedViewModelProvider);
  }

  @Override
  public void injectMembers(TopLevelFragment instance) {
    instance.androidInjector = androidInjectorProvider.get();
    // Each provider is asked for a value on every injection, so whether fragments share an
    // instance depends on how that provider is scoped.
    injectNavigationViewModel(instance, navigationViewModelProvider.get());
    injectSharedViewModel(instance, sharedViewModelProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this helper writes.
   */
  @InjectedFieldSignature("com.valbelio.itvplayer.ui.main.TopLevelFragment.navigationViewModel")
  public static void injectNavigationViewModel(TopLevelFragment instance,
      NavigationViewModel navigationViewModel) {
    instance.navigationViewModel = navigationViewModel;
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.main.TopLevelFragment.sharedViewModel")
  public static void injectSharedViewModel(TopLevelFragment instance,
      SharedEventEmitter sharedViewModel) {
    instance.sharedViewModel = sharedViewModel;
  }
}

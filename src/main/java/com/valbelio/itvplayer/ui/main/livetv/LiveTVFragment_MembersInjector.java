/*
 * Writes the dependencies of a LiveTVFragment into its fields from six javax.inject Providers. A
 * caller builds one injector with create or the constructor, then calls injectMembers on a
 * fragment. Every call asks each provider for a value again, so whether two fragments share an
 * object depends on how that provider is bound. The androidInjector, navigationViewModel and
 * sharedViewModel fields are set in place, while factory, presenter and premiumInfoProvider go
 * through static helpers that can also set one field alone.
 */
package com.valbelio.itvplayer.ui.main.livetv;

import com.valbelio.itvplayer.feature.home.SharedEventEmitter;
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider;
import com.valbelio.itvplayer.ui.di.common.viewmodel.InjectingSavedStateViewModelFactory;
import com.valbelio.itvplayer.ui.main.navigation.NavigationViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LiveTVFragment_MembersInjector implements MembersInjector<LiveTVFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<NavigationViewModel> navigationViewModelProvider;

  /**
   * Supplies a SharedEventEmitter, which injectMembers stores in the fragment's sharedViewModel
   * field.
   */
  public final Provider<SharedEventEmitter> sharedViewModelProvider;

  public final Provider<InjectingSavedStateViewModelFactory> factoryProvider;

  public final Provider<LiveTVPresenter> presenterProvider;

  public final Provider<PremiumInfoProvider> premiumInfoProvider;

  /**
   * Only keeps the providers, so nothing is resolved until injectMembers runs, and no argument is
   * checked for null.
   */
  public LiveTVFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<SharedEventEmitter> sharedViewModelProvider,
      Provider<InjectingSavedStateViewModelFactory> factoryProvider,
      Provider<LiveTVPresenter> presenterProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.sharedViewModelProvider = sharedViewModelProvider;
    this.factoryProvider = factoryProvider;
    this.presenterProvider = presenterProvider;
    this.premiumInfoProvider = premiumInfoProvider;
  }

  public static MembersInjector<LiveTVFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<SharedEventEmitter> sharedViewModelProvider,
      Provider<InjectingSavedStateViewModelFactory> factoryProvider,
      Provider<LiveTVPresenter> presenterProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider) {
    return new LiveTVFragment_MembersInjector(androidInjectorProvider, navigationViewModelProvider, sharedViewModelProvider, factoryProvider, presenterProvider, premiumInfoProvider);
  }

  /**
   * Fields are filled in the order written; if a get call throws, the fields before it stay set
   * and the ones after it keep their previous values.
   */
  @Override
  public void injectMembers(LiveTVFragment instance) {
    instance.androidInjector = androidInjectorProvider.get();
    instance.navigationViewModel = navigationViewModelProvider.get();
    instance.sharedViewModel = sharedViewModelProvider.get();
    injectFactory(instance, factoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPremiumInfoProvider(instance, premiumInfoProvider.get());
  }

  /**
   * Stores the factory as given, without a null check; the annotation records the exact fragment
   * field this writes.
   */
  @InjectedFieldSignature("com.valbelio.itvplayer.ui.main.livetv.LiveTVFragment.factory")
  public static void injectFactory(LiveTVFragment instance,
      InjectingSavedStateViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.main.livetv.LiveTVFragment.premiumInfoProvider")
  public static void injectPremiumInfoProvider(LiveTVFragment instance,
      PremiumInfoProvider premiumInfoProvider) {
    instance.premiumInfoProvider = premiumInfoProvider;
  }

  /**
   * Like the other helpers, this can be called on its own to set just the presenter, for example
   * with one built by hand.
   */
  @InjectedFieldSignature("com.valbelio.itvplayer.ui.main.livetv.LiveTVFragment.presenter")
  public static void injectPresenter(LiveTVFragment instance,
      LiveTVPresenter presenter) {
    instance.presenter = presenter;
  }
}

/*
 * Fills a SettingsPreferenceFragment's fields from three providers. injectMembers takes one value
 * each from the SettingsViewModel, CurrentProfileObserver and main CoroutineDispatcher providers,
 * in that order, and passes each to a static setter that writes the fragment's field directly. The
 * viewModel field is filled from its provider, not from a ViewModelProvider lookup.
 */
package com.valbelio.itvplayer.ui.settings;

import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver;

import dagger.MembersInjector;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SettingsPreferenceFragment_MembersInjector implements
    MembersInjector<SettingsPreferenceFragment> {
  public final Provider<SettingsViewModel> viewModelProvider;

  public final Provider<CurrentProfileObserver> currentProfileObserverProvider;

  public final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public SettingsPreferenceFragment_MembersInjector(Provider<SettingsViewModel> viewModelProvider,
      Provider<CurrentProfileObserver> currentProfileObserverProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.viewModelProvider = viewModelProvider;
    this.currentProfileObserverProvider = currentProfileObserverProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  public static MembersInjector<SettingsPreferenceFragment> create(
      Provider<SettingsViewModel> viewModelProvider,
      Provider<CurrentProfileObserver> currentProfileObserverProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new SettingsPreferenceFragment_MembersInjector(viewModelProvider, currentProfileObserverProvider, mainDispatcherProvider);
  }

  @Override
  public void injectMembers(SettingsPreferenceFragment instance) {
    // get() runs on every injectMembers call, so whether the fragment gets a fresh ViewModel or a
    // shared one depends on how SettingsViewModel is bound.
    injectViewModel(instance, viewModelProvider.get());
    injectCurrentProfileObserver(instance, currentProfileObserverProvider.get());
    injectMainDispatcher(instance, mainDispatcherProvider.get());
  }

  public static void injectViewModel(SettingsPreferenceFragment instance,
      SettingsViewModel viewModel) {
    // Plain assignment: a later injection overwrites the field and null is not rejected.
    instance.viewModel = viewModel;
  }

  public static void injectCurrentProfileObserver(SettingsPreferenceFragment instance,
      CurrentProfileObserver currentProfileObserver) {
    instance.currentProfileObserver = currentProfileObserver;
  }

  public static void injectMainDispatcher(SettingsPreferenceFragment instance,
      CoroutineDispatcher mainDispatcher) {
    // Stores whatever dispatcher the provider returned; nothing here checks that it runs on the
    // main thread.
    instance.mainDispatcher = mainDispatcher;
  }
}

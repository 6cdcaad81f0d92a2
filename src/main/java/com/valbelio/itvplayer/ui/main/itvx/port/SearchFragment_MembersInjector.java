/*
 * Fills the two dependency fields of a SearchFragment that already exists. injectMembers resolves
 * the main screen navigator provider, then the shared event emitter provider, and static inject
 * methods assign each value directly to the fragment.
 */
package com.valbelio.itvplayer.ui.main.itvx.port;

import com.valbelio.itvplayer.core.ui.sharedeventemitter.SharedEventEmitter;
import com.valbelio.itvplayer.ui.main.MainScreenNavigator;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  public final Provider<MainScreenNavigator> mainScreenNavigatorProvider;

  /**
   * Its value goes to sharedViewModel, not to a field named after the emitter.
   */
  public final Provider<SharedEventEmitter> sharedEventEmitterProvider;

  public SearchFragment_MembersInjector(Provider<MainScreenNavigator> mainScreenNavigatorProvider,
      Provider<SharedEventEmitter> sharedEventEmitterProvider) {
    this.mainScreenNavigatorProvider = mainScreenNavigatorProvider;
    this.sharedEventEmitterProvider = sharedEventEmitterProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<MainScreenNavigator> mainScreenNavigatorProvider,
      Provider<SharedEventEmitter> sharedEventEmitterProvider) {
    return new SearchFragment_MembersInjector(mainScreenNavigatorProvider, sharedEventEmitterProvider);
  }

  /**
   * If the navigator provider throws, sharedViewModel is not touched. Repeating the call
   * overwrites both fields.
   */
  @Override
  public void injectMembers(SearchFragment instance) {
    injectMainScreenNavigator(instance, mainScreenNavigatorProvider.get());
    injectSharedViewModel(instance, sharedEventEmitterProvider.get());
  }

  public static void injectMainScreenNavigator(SearchFragment instance,
      MainScreenNavigator mainScreenNavigator) {
    instance.mainScreenNavigator = mainScreenNavigator;
  }

  /**
   * Stores a SharedEventEmitter in the field named sharedViewModel, with no null check.
   */
  public static void injectSharedViewModel(SearchFragment instance,
      SharedEventEmitter sharedViewModel) {
    instance.sharedViewModel = sharedViewModel;
  }
}

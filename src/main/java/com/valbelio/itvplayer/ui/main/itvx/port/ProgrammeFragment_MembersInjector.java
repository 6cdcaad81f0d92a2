/*
 * Fills five dependency fields of a ProgrammeFragment that already exists: a navigation event
 * emitter, the main screen navigator, a download button dialog builder, dev flags and add-to-list
 * status notifications. The constructor or create keeps one provider per field. injectMembers
 * resolves each provider once per call and hands the result to a static inject method that assigns
 * the field directly. No value is cached here, so sharing between fragments depends on the
 * providers.
 */
package com.valbelio.itvplayer.ui.main.itvx.port;

import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider;
import com.valbelio.itvplayer.ui.addmylist.attempt.AddToMyListAttemptStatusNotifier;
import com.valbelio.itvplayer.ui.download.DownloadButtonDialogBuilder;
import com.valbelio.itvplayer.ui.main.MainScreenNavigator;
import com.valbelio.itvplayer.ui.main.navigation.NavigationEventEmitter;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ProgrammeFragment_MembersInjector implements MembersInjector<ProgrammeFragment> {
  /**
   * Its NavigationEventEmitter is written, through injectNavigationViewModel, to the fragment
   * field named navigationViewModel.
   */
  public final Provider<NavigationEventEmitter> navigationEventEmitterProvider;

  public final Provider<MainScreenNavigator> mainScreenNavigatorProvider;

  public final Provider<DownloadButtonDialogBuilder> downloadButtonDialogBuilderProvider;

  /**
   * Provider whose value is a DevFlagsProvider. The name is the type name plus the Provider suffix
   * shared by every field here.
   */
  public final Provider<DevFlagsProvider> devFlagsProviderProvider;

  public final Provider<AddToMyListAttemptStatusNotifier> addToMyListAttemptStatusNotifierProvider;

  public ProgrammeFragment_MembersInjector(
      Provider<NavigationEventEmitter> navigationEventEmitterProvider,
      Provider<MainScreenNavigator> mainScreenNavigatorProvider,
      Provider<DownloadButtonDialogBuilder> downloadButtonDialogBuilderProvider,
      Provider<DevFlagsProvider> devFlagsProviderProvider,
      Provider<AddToMyListAttemptStatusNotifier> addToMyListAttemptStatusNotifierProvider) {
    this.navigationEventEmitterProvider = navigationEventEmitterProvider;
    this.mainScreenNavigatorProvider = mainScreenNavigatorProvider;
    this.downloadButtonDialogBuilderProvider = downloadButtonDialogBuilderProvider;
    this.devFlagsProviderProvider = devFlagsProviderProvider;
    this.addToMyListAttemptStatusNotifierProvider = addToMyListAttemptStatusNotifierProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface. The providers are only stored, not
   * called.
   */
  public static MembersInjector<ProgrammeFragment> create(
      Provider<NavigationEventEmitter> navigationEventEmitterProvider,
      Provider<MainScreenNavigator> mainScreenNavigatorProvider,
      Provider<DownloadButtonDialogBuilder> downloadButtonDialogBuilderProvider,
      Provider<DevFlagsProvider> devFlagsProviderProvider,
      Provider<AddToMyListAttemptStatusNotifier> addToMyListAttemptStatusNotifierProvider) {
    return new ProgrammeFragment_MembersInjector(navigationEventEmitterProvider, mainScreenNavigatorProvider, downloadButtonDialogBuilderProvider, devFlagsProviderProvider, addToMyListAttemptStatusNotifierProvider);
  }

  /**
   * The order is navigation emitter, main screen navigator, dialog builder, dev flags, notifier.
   * If a provider throws, the fields already written stay set and the remaining ones keep their
   * prior values.
   */
  @Override
  public void injectMembers(ProgrammeFragment instance) {
    injectNavigationViewModel(instance, navigationEventEmitterProvider.get());
    injectMainScreenNavigator(instance, mainScreenNavigatorProvider.get());
    injectDownloadButtonDialogBuilder(instance, downloadButtonDialogBuilderProvider.get());
    injectDevFlagsProvider(instance, devFlagsProviderProvider.get());
    injectAddToMyListAttemptStatusNotifier(instance, addToMyListAttemptStatusNotifierProvider.get());
  }

  /**
   * Takes a NavigationEventEmitter despite the parameter name. Any object of that type, or null,
   * is stored as is.
   */
  public static void injectNavigationViewModel(ProgrammeFragment instance,
      NavigationEventEmitter navigationViewModel) {
    instance.navigationViewModel = navigationViewModel;
  }

  public static void injectMainScreenNavigator(ProgrammeFragment instance,
      MainScreenNavigator mainScreenNavigator) {
    instance.mainScreenNavigator = mainScreenNavigator;
  }

  public static void injectDownloadButtonDialogBuilder(ProgrammeFragment instance,
      DownloadButtonDialogBuilder downloadButtonDialogBuilder) {
    instance.downloadButtonDialogBuilder = downloadButtonDialogBuilder;
  }

  public static void injectDevFlagsProvider(ProgrammeFragment instance,
      DevFlagsProvider devFlagsProvider) {
    instance.devFlagsProvider = devFlagsProvider;
  }

  public static void injectAddToMyListAttemptStatusNotifier(ProgrammeFragment instance,
      AddToMyListAttemptStatusNotifier addToMyListAttemptStatusNotifier) {
    instance.addToMyListAttemptStatusNotifier = addToMyListAttemptStatusNotifier;
  }
}

/*
 * Builds a SettingsViewModel from thirteen injected collaborators plus the
 * SettingsPreferenceFragmentModule that owns the construction logic. The constructor and create
 * only store the providers, and no dependency is resolved until get(). get() pulls one value from
 * each provider and forwards them all to the static providesSettingsViewModel. That static method
 * calls the module's instance method and rejects a null result, so the view model can also be
 * built directly from ready-made values without going through providers.
 */
package com.valbelio.itvplayer.ui.di.settings;

import com.valbelio.itvplayer.core.domain.AppInfoProvider;
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider;
import com.valbelio.itvplayer.core.domain.device.ClipboardService;
import com.valbelio.itvplayer.core.domain.device.storage.AppData;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.core.domain.features.pushnotifications.NotificationOptInManager;
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker;
import com.valbelio.itvplayer.core.domain.repositories.UserRepository;
import com.valbelio.itvplayer.ui.common.navigation.Navigator;
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;
import com.valbelio.itvplayer.ui.settings.SettingsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Every field is final and set once by the constructor, so one factory always resolves against the
 * same module and the same set of providers. Whoever holds the factory calls get() each time a
 * SettingsViewModel is needed.
 */
public final class SettingsPreferenceFragmentModule_ProvidesSettingsViewModelFactory implements Factory<SettingsViewModel> {
  public final SettingsPreferenceFragmentModule module;

  public final Provider<NotificationOptInManager> notificationOptInManagerProvider;

  public final Provider<UserJourneyTracker> userJourneyTrackerProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<DialogNavigator> dialogNavigatorProvider;

  public final Provider<DialogMessenger> dialogMessengerProvider;

  public final Provider<AppData> appDataProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public final Provider<AppInfoProvider> appInfoProviderProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  /**
   * The scope and the dispatcher come from separate providers. The scope value is passed as
   * coroutineScope, while the dispatcher from the next field reaches the module under the
   * parameter name ioDispatcher.
   */
  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public final Provider<ClipboardService> clipboardServiceProvider;

  public final Provider<DevFlagsProvider> devFlagsProviderProvider;

  /**
   * Stores the providers without calling or checking them, so a null provider only shows up as a
   * NullPointerException on the first get().
   */
  public SettingsPreferenceFragmentModule_ProvidesSettingsViewModelFactory(
      SettingsPreferenceFragmentModule module,
      Provider<NotificationOptInManager> notificationOptInManagerProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<DialogMessenger> dialogMessengerProvider, Provider<AppData> appDataProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<AppInfoProvider> appInfoProviderProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ClipboardService> clipboardServiceProvider,
      Provider<DevFlagsProvider> devFlagsProviderProvider) {
    this.module = module;
    this.notificationOptInManagerProvider = notificationOptInManagerProvider;
    this.userJourneyTrackerProvider = userJourneyTrackerProvider;
    this.navigatorProvider = navigatorProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
    this.dialogMessengerProvider = dialogMessengerProvider;
    this.appDataProvider = appDataProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
    this.appInfoProviderProvider = appInfoProviderProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.clipboardServiceProvider = clipboardServiceProvider;
    this.devFlagsProviderProvider = devFlagsProviderProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Arguments are evaluated left to right, so providers are queried in field order, from
    // notificationOptInManagerProvider through devFlagsProviderProvider. If any provider throws,
    // the later ones are never asked and no view model is built. Nothing is cached here, so each
    // call returns whatever the module method builds from fresh provider values.
    return providesSettingsViewModel(module, notificationOptInManagerProvider.get(), userJourneyTrackerProvider.get(), navigatorProvider.get(), dialogNavigatorProvider.get(), dialogMessengerProvider.get(), appDataProvider.get(), persistentStorageReaderProvider.get(), appInfoProviderProvider.get(), userRepositoryProvider.get(), coroutineScopeProvider.get(), coroutineDispatcherProvider.get(), clipboardServiceProvider.get(), devFlagsProviderProvider.get());
  }

  public static SettingsPreferenceFragmentModule_ProvidesSettingsViewModelFactory create(
      SettingsPreferenceFragmentModule module,
      Provider<NotificationOptInManager> notificationOptInManagerProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<DialogMessenger> dialogMessengerProvider, Provider<AppData> appDataProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<AppInfoProvider> appInfoProviderProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ClipboardService> clipboardServiceProvider,
      Provider<DevFlagsProvider> devFlagsProviderProvider) {
    // Static counterpart of the constructor; it takes the providers in the same order and adds no
    // logic of its own.
    return new SettingsPreferenceFragmentModule_ProvidesSettingsViewModelFactory(module, notificationOptInManagerProvider, userJourneyTrackerProvider, navigatorProvider, dialogNavigatorProvider, dialogMessengerProvider, appDataProvider, persistentStorageReaderProvider, appInfoProviderProvider, userRepositoryProvider, coroutineScopeProvider, coroutineDispatcherProvider, clipboardServiceProvider, devFlagsProviderProvider);
  }

  /**
   * Usable without a factory instance, for example when all thirteen values are already at hand.
   */
  public static SettingsViewModel providesSettingsViewModel(
      SettingsPreferenceFragmentModule instance,
      NotificationOptInManager notificationOptInManager,
      UserJourneyTracker userJourneyTracker, Navigator navigator, DialogNavigator dialogNavigator,
      DialogMessenger dialogMessenger, AppData appData,
      PersistentStorageReader persistentStorageReader, AppInfoProvider appInfoProvider,
      UserRepository userRepository, CoroutineScope coroutineScope,
      CoroutineDispatcher ioDispatcher, ClipboardService clipboardService,
      DevFlagsProvider devFlagsProvider) {
    // The module method receives the values in its declared order. checkNotNullFromProvides then
    // throws a NullPointerException instead of letting a null view model escape, which keeps the
    // Factory contract of returning a non-null instance.
    return Preconditions.checkNotNullFromProvides(instance.providesSettingsViewModel(notificationOptInManager, userJourneyTracker, navigator, dialogNavigator, dialogMessenger, appData, persistentStorageReader, appInfoProvider, userRepository, coroutineScope, ioDispatcher, clipboardService, devFlagsProvider));
  }
}

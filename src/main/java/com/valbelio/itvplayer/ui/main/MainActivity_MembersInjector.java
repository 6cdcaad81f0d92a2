/*
 * Sets eleven fields of a MainActivity from eleven providers. The constructor only stores the
 * providers. injectMembers later calls get() on each one and hands the value to a static setter
 * that writes the matching field. The setters are public and static, so a caller can assign any
 * single field with a ready value without going through the providers.
 */
package com.valbelio.itvplayer.ui.main;

import android.media.AudioManager;

import com.valbelio.itv.core.player.pip.PipManager;
import com.valbelio.itvplayer.core.domain.channels.GetChannelsForProfileUseCase;
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider;
import com.valbelio.itvplayer.core.domain.device.DeviceSizeProvider;
import com.valbelio.itvplayer.core.ui.sharedeventemitter.SharedEventEmitter;
import com.valbelio.itvplayer.ui.accessibility.ItvTalkbackHelper;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;
import com.valbelio.itvplayer.ui.main.navigation.MainNavigationState;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * One provider is held per injected field. They are final and read only inside injectMembers.
   */
  public final Provider<MainPresenter> presenterProvider;

  public final Provider<MainScreenNavigator> navigatorProvider;

  public final Provider<DialogNavigator> dialogNavigatorProvider;

  public final Provider<MainNavigationState> navigationStateProvider;

  public final Provider<SharedEventEmitter> sharedEventEmitterProvider;

  public final Provider<ItvTalkbackHelper> itvTalkbackHelperProvider;

  public final Provider<DevFlagsProvider> devFlagsProviderProvider;

  public final Provider<DeviceSizeProvider> deviceSizeProviderProvider;

  public final Provider<GetChannelsForProfileUseCase> getChannelsForProfileUseCaseProvider;

  public final Provider<PipManager> pipManagerProvider;

  public final Provider<AudioManager> audioManagerProvider;

  /**
   * Storing the providers builds none of the dependencies. Each value is requested only when
   * injectMembers runs.
   */
  public MainActivity_MembersInjector(Provider<MainPresenter> presenterProvider,
      Provider<MainScreenNavigator> navigatorProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<MainNavigationState> navigationStateProvider,
      Provider<SharedEventEmitter> sharedEventEmitterProvider,
      Provider<ItvTalkbackHelper> itvTalkbackHelperProvider,
      Provider<DevFlagsProvider> devFlagsProviderProvider,
      Provider<DeviceSizeProvider> deviceSizeProviderProvider,
      Provider<GetChannelsForProfileUseCase> getChannelsForProfileUseCaseProvider,
      Provider<PipManager> pipManagerProvider, Provider<AudioManager> audioManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
    this.navigationStateProvider = navigationStateProvider;
    this.sharedEventEmitterProvider = sharedEventEmitterProvider;
    this.itvTalkbackHelperProvider = itvTalkbackHelperProvider;
    this.devFlagsProviderProvider = devFlagsProviderProvider;
    this.deviceSizeProviderProvider = deviceSizeProviderProvider;
    this.getChannelsForProfileUseCaseProvider = getChannelsForProfileUseCaseProvider;
    this.pipManagerProvider = pipManagerProvider;
    this.audioManagerProvider = audioManagerProvider;
  }

  /**
   * Static factory that passes the eleven providers straight to the constructor, in the same
   * order. It returns the result typed as the MembersInjector interface.
   */
  public static MembersInjector<MainActivity> create(Provider<MainPresenter> presenterProvider,
      Provider<MainScreenNavigator> navigatorProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<MainNavigationState> navigationStateProvider,
      Provider<SharedEventEmitter> sharedEventEmitterProvider,
      Provider<ItvTalkbackHelper> itvTalkbackHelperProvider,
      Provider<DevFlagsProvider> devFlagsProviderProvider,
      Provider<DeviceSizeProvider> deviceSizeProviderProvider,
      Provider<GetChannelsForProfileUseCase> getChannelsForProfileUseCaseProvider,
      Provider<PipManager> pipManagerProvider, Provider<AudioManager> audioManagerProvider) {
    return new MainActivity_MembersInjector(presenterProvider, navigatorProvider, dialogNavigatorProvider, navigationStateProvider, sharedEventEmitterProvider, itvTalkbackHelperProvider, devFlagsProviderProvider, deviceSizeProviderProvider, getChannelsForProfileUseCaseProvider, pipManagerProvider, audioManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // All eleven get() calls run in field order. If a provider throws, the remaining fields keep
    // their previous values, because injection stops there.
    injectPresenter(instance, presenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectDialogNavigator(instance, dialogNavigatorProvider.get());
    injectNavigationState(instance, navigationStateProvider.get());
    injectSharedEventEmitter(instance, sharedEventEmitterProvider.get());
    injectItvTalkbackHelper(instance, itvTalkbackHelperProvider.get());
    injectDevFlagsProvider(instance, devFlagsProviderProvider.get());
    injectDeviceSizeProvider(instance, deviceSizeProviderProvider.get());
    injectGetChannelsForProfileUseCase(instance, getChannelsForProfileUseCaseProvider.get());
    injectPipManager(instance, pipManagerProvider.get());
    injectAudioManager(instance, audioManagerProvider.get());
  }

  /**
   * Each setter is a bare assignment with no checks. Whatever value it receives, including null,
   * ends up in the activity's field.
   */
  public static void injectPresenter(MainActivity instance, MainPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigator(MainActivity instance, MainScreenNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectDialogNavigator(MainActivity instance, DialogNavigator dialogNavigator) {
    instance.dialogNavigator = dialogNavigator;
  }

  public static void injectNavigationState(MainActivity instance,
      MainNavigationState navigationState) {
    instance.navigationState = navigationState;
  }

  public static void injectSharedEventEmitter(MainActivity instance,
      SharedEventEmitter sharedEventEmitter) {
    instance.sharedEventEmitter = sharedEventEmitter;
  }

  public static void injectItvTalkbackHelper(MainActivity instance,
      ItvTalkbackHelper itvTalkbackHelper) {
    instance.itvTalkbackHelper = itvTalkbackHelper;
  }

  public static void injectDevFlagsProvider(MainActivity instance,
      DevFlagsProvider devFlagsProvider) {
    // The field receives the DevFlagsProvider instance returned by devFlagsProviderProvider, not
    // the provider wrapper itself.
    instance.devFlagsProvider = devFlagsProvider;
  }

  public static void injectDeviceSizeProvider(MainActivity instance,
      DeviceSizeProvider deviceSizeProvider) {
    instance.deviceSizeProvider = deviceSizeProvider;
  }

  public static void injectGetChannelsForProfileUseCase(MainActivity instance,
      GetChannelsForProfileUseCase getChannelsForProfileUseCase) {
    // The use case object is assigned here. Nothing runs until the activity calls it.
    instance.getChannelsForProfileUseCase = getChannelsForProfileUseCase;
  }

  public static void injectPipManager(MainActivity instance, PipManager pipManager) {
    instance.pipManager = pipManager;
  }

  public static void injectAudioManager(MainActivity instance, AudioManager audioManager) {
    // AudioManager, an Android platform type, reaches the activity through the same provider route
    // as the app's own types. It is the last field set.
    instance.audioManager = audioManager;
  }
}

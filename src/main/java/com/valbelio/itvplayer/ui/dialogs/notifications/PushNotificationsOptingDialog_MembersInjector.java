/*
 * Fills the five injected fields of a PushNotificationsOptingDialog from providers held by the
 * injector. The constructor or create stores one Provider per field, and injectMembers then asks
 * each for a value and assigns it straight to the dialog. Two static setters, for the talkback
 * helper and the presenter, set a single field from a value the caller already has; the other
 * fields are set only through injectMembers.
 */
package com.valbelio.itvplayer.ui.dialogs.notifications;

import com.valbelio.itvplayer.device.DeviceSizeProvider;
import com.valbelio.itvplayer.ui.accessibility.ItvTalkbackHelper;
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PushNotificationsOptingDialog_MembersInjector implements MembersInjector<PushNotificationsOptingDialog> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Despite its name, this field holds a Provider of DeviceSizeProvider; its get yields the object
   * stored in the dialog's deviceSizeProvider field.
   */
  public final Provider<DeviceSizeProvider> deviceSizeProvider;

  public final Provider<DialogMessenger> dialogMessengerProvider;

  /**
   * Provides the presenter; the presenter factory in this package itself takes a Provider of
   * PushNotificationsOptingDialog, so the dialog and its presenter are linked through providers.
   */
  public final Provider<PushNotificationsOptingDialogPresenter> presenterProvider;

  public final Provider<ItvTalkbackHelper> itvTalkbackHelperProvider;

  public PushNotificationsOptingDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DeviceSizeProvider> deviceSizeProvider,
      Provider<DialogMessenger> dialogMessengerProvider,
      Provider<PushNotificationsOptingDialogPresenter> presenterProvider,
      Provider<ItvTalkbackHelper> itvTalkbackHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.deviceSizeProvider = deviceSizeProvider;
    this.dialogMessengerProvider = dialogMessengerProvider;
    this.presenterProvider = presenterProvider;
    this.itvTalkbackHelperProvider = itvTalkbackHelperProvider;
  }

  public static MembersInjector<PushNotificationsOptingDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DeviceSizeProvider> deviceSizeProvider,
      Provider<DialogMessenger> dialogMessengerProvider,
      Provider<PushNotificationsOptingDialogPresenter> presenterProvider,
      Provider<ItvTalkbackHelper> itvTalkbackHelperProvider) {
    return new PushNotificationsOptingDialog_MembersInjector(androidInjectorProvider, deviceSizeProvider, dialogMessengerProvider, presenterProvider, itvTalkbackHelperProvider);
  }

  @Override
  public void injectMembers(PushNotificationsOptingDialog instance) {
    instance.androidInjector = androidInjectorProvider.get();
    instance.deviceSizeProvider = deviceSizeProvider.get();
    instance.dialogMessenger = dialogMessengerProvider.get();
    instance.presenter = presenterProvider.get();
    instance.itvTalkbackHelper = itvTalkbackHelperProvider.get();
  }

  /**
   * Writes only itvTalkbackHelper; the other four fields keep whatever they already held.
   */
  @InjectedFieldSignature("com.valbelio.itvplayer.ui.dialogs.notifications.PushNotificationsOptingDialog.itvTalkbackHelper")
  public static void injectItvTalkbackHelper(PushNotificationsOptingDialog instance,
      ItvTalkbackHelper itvTalkbackHelper) {
    instance.itvTalkbackHelper = itvTalkbackHelper;
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.dialogs.notifications.PushNotificationsOptingDialog.presenter")
  public static void injectPresenter(PushNotificationsOptingDialog instance,
      PushNotificationsOptingDialogPresenter presenter) {
    instance.presenter = presenter;
  }
}

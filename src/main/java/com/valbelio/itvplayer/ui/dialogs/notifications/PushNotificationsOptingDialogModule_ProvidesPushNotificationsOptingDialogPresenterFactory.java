/*
 * Supplies PushNotificationsOptingDialogPresenter objects by delegating to a provides method on a
 * PushNotificationsOptingDialogModule instance. The factory keeps that module plus providers for
 * the dialog, the DialogMessenger and the DeviceSizeProvider. get pulls one value from each
 * provider and hands them, with the module, to the static helper. The helper calls the module's
 * method and checks that the result is not null before returning it.
 */
package com.valbelio.itvplayer.ui.dialogs.notifications;

import com.valbelio.itvplayer.device.DeviceSizeProvider;
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class PushNotificationsOptingDialogModule_ProvidesPushNotificationsOptingDialogPresenterFactory implements Factory<PushNotificationsOptingDialogPresenter> {
  /**
   * Module object whose instance method builds the presenter; it is held directly, not through a
   * Provider, so every get goes through this same module.
   */
  public final PushNotificationsOptingDialogModule module;

  public final Provider<PushNotificationsOptingDialog> pushNotificationsOptingDialogProvider;

  public final Provider<DialogMessenger> dialogMessengerProvider;

  public final Provider<DeviceSizeProvider> deviceSizeProvider;

  public PushNotificationsOptingDialogModule_ProvidesPushNotificationsOptingDialogPresenterFactory(
      PushNotificationsOptingDialogModule module,
      Provider<PushNotificationsOptingDialog> pushNotificationsOptingDialogProvider,
      Provider<DialogMessenger> dialogMessengerProvider,
      Provider<DeviceSizeProvider> deviceSizeProvider) {
    this.module = module;
    this.pushNotificationsOptingDialogProvider = pushNotificationsOptingDialogProvider;
    this.dialogMessengerProvider = dialogMessengerProvider;
    this.deviceSizeProvider = deviceSizeProvider;
  }

  @Override
  public PushNotificationsOptingDialogPresenter get() {
    // Arguments are pulled in the order dialog, messenger, device size, matching the module
    // method's parameters; each call to get reads the three providers anew.
    return providesPushNotificationsOptingDialogPresenter(module, pushNotificationsOptingDialogProvider.get(), dialogMessengerProvider.get(), deviceSizeProvider.get());
  }

  public static PushNotificationsOptingDialogModule_ProvidesPushNotificationsOptingDialogPresenterFactory create(
      PushNotificationsOptingDialogModule module,
      Provider<PushNotificationsOptingDialog> pushNotificationsOptingDialogProvider,
      Provider<DialogMessenger> dialogMessengerProvider,
      Provider<DeviceSizeProvider> deviceSizeProvider) {
    return new PushNotificationsOptingDialogModule_ProvidesPushNotificationsOptingDialogPresenterFactory(module, pushNotificationsOptingDialogProvider, dialogMessengerProvider, deviceSizeProvider);
  }

  public static PushNotificationsOptingDialogPresenter providesPushNotificationsOptingDialogPresenter(
      PushNotificationsOptingDialogModule instance,
      PushNotificationsOptingDialog notificationsOptingDialog,
      DialogMessenger dialogMessenger, DeviceSizeProvider deviceSizeProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a caller of get never receives null.
    return Preconditions.checkNotNullFromProvides(instance.providesPushNotificationsOptingDialogPresenter(notificationsOptingDialog, dialogMessenger, deviceSizeProvider));
  }
}

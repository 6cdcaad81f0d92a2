/*
 * Fills the two injected fields of an AdContentDialogFragment. The injector holds a Provider for
 * the DispatchingAndroidInjector and one for the DialogMessenger, and injectMembers reads each
 * once and writes the result onto the fragment. injectDialogMessenger sets only the messenger,
 * from a value already in hand.
 */
package com.valbelio.itvplayer.ui.dialogs.playback;

import com.valbelio.itvplayer.ui.dialogs.DialogMessenger;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AdContentDialogFragment_MembersInjector implements MembersInjector<AdContentDialogFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<DialogMessenger> dialogMessengerProvider;

  public AdContentDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DialogMessenger> dialogMessengerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dialogMessengerProvider = dialogMessengerProvider;
  }

  public static MembersInjector<AdContentDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DialogMessenger> dialogMessengerProvider) {
    return new AdContentDialogFragment_MembersInjector(androidInjectorProvider, dialogMessengerProvider);
  }

  @Override
  public void injectMembers(AdContentDialogFragment instance) {
    // The android injector is set first, then the messenger; the fragment passed in must be
    // non-null, since its fields are written directly.
    instance.androidInjector = androidInjectorProvider.get();
    instance.dialogMessenger = dialogMessengerProvider.get();
  }

  /**
   * This class has no matching static setter for androidInjector, so that field is set only by
   * injectMembers.
   */
  @InjectedFieldSignature("com.valbelio.itvplayer.ui.dialogs.playback.AdContentDialogFragment.dialogMessenger")
  public static void injectDialogMessenger(AdContentDialogFragment instance,
      DialogMessenger dialogMessenger) {
    instance.dialogMessenger = dialogMessenger;
  }
}

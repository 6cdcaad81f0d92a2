/*
 * Fills a GuidanceDialogFragment's messenger and navigator from Dagger providers. Each
 * injectMembers call takes a fresh get() from both, messenger first. Both fields are set through
 * static setters declared here, which callers can also use with ready-made objects.
 */
package com.valbelio.itvplayer.ui.dialogs.guidance;

import com.valbelio.itvplayer.ui.common.navigation.Navigator;
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GuidanceDialogFragment_MembersInjector implements MembersInjector<GuidanceDialogFragment> {
  public final Provider<DialogMessenger> dialogMessenger;

  public final Provider<Navigator> navigator;

  public GuidanceDialogFragment_MembersInjector(Provider<DialogMessenger> dialogMessenger,
      Provider<Navigator> navigator) {
    this.dialogMessenger = dialogMessenger;
    this.navigator = navigator;
  }

  public static MembersInjector<GuidanceDialogFragment> create(
      Provider<DialogMessenger> dialogMessenger, Provider<Navigator> navigator) {
    return new GuidanceDialogFragment_MembersInjector(dialogMessenger, navigator);
  }

  @Override
  public void injectMembers(GuidanceDialogFragment instance) {
    injectDialogMessenger(instance, dialogMessenger.get());
    injectNavigator(instance, navigator.get());
  }

  /**
   * A direct field write with no null check; a null argument leaves the field null.
   */
  public static void injectDialogMessenger(GuidanceDialogFragment instance,
      DialogMessenger dialogMessenger) {
    instance.dialogMessenger = dialogMessenger;
  }

  public static void injectNavigator(GuidanceDialogFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}

/*
 * Registers the injector for PushNotificationsOptingDialog by mapping that class to the factory of
 * a subcomponent built with PushNotificationsOptingDialogModule.
 */
package com.valbelio.itvplayer.ui.di.dialogs;

import com.valbelio.itvplayer.ui.dialogs.notifications.PushNotificationsOptingDialog;
import com.valbelio.itvplayer.ui.dialogs.notifications.PushNotificationsOptingDialogModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DialogModule_DialogBindings_BindPushNotificationsOptingDialog.PushNotificationsOptingDialogSubcomponent.class)
public abstract class DialogModule_DialogBindings_BindPushNotificationsOptingDialog {

  /**
   * IntoMap with ClassKey adds one entry to the injector map; the entry's value is this
   * subcomponent's factory, seen as a general injector factory.
   */
  @Binds
  @IntoMap
  @ClassKey(PushNotificationsOptingDialog.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PushNotificationsOptingDialogSubcomponent.Factory builder);

  /**
   * The dialog's own module is included here, so its bindings are visible only while injecting
   * this dialog.
   */
  @Subcomponent(modules =  PushNotificationsOptingDialogModule.class)
  public interface PushNotificationsOptingDialogSubcomponent extends AndroidInjector<PushNotificationsOptingDialog> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PushNotificationsOptingDialog> {}
  }
}

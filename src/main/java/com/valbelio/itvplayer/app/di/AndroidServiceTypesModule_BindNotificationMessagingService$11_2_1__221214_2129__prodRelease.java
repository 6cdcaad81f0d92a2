/*
 * Does for NotificationMessagingService what the download-service module does for its service: it
 * declares a nested subcomponent that injects one NotificationMessagingService.
 */
package com.valbelio.itvplayer.app.di;

import com.valbelio.itvplayer.notifications.NotificationMessagingService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = AndroidServiceTypesModule_BindNotificationMessagingService$11_2_1__221214_2129__prodRelease.NotificationMessagingServiceSubcomponent.class
)
public abstract class AndroidServiceTypesModule_BindNotificationMessagingService$11_2_1__221214_2129__prodRelease {
  /**
   * Puts that subcomponent's Factory into the class-keyed injector map. Only one entry per class
   * key is allowed, so a second binding for this class would clash.
   */
  @Binds
  @IntoMap
  @ClassKey(NotificationMessagingService.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationMessagingServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface NotificationMessagingServiceSubcomponent extends AndroidInjector<NotificationMessagingService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationMessagingService> {}
  }
}

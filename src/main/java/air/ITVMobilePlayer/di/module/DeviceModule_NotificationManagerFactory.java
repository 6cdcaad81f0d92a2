/*
 * Supplies a NotificationManager by passing the Application from its provider to
 * DeviceModule.notificationManager. get calls the static notificationManager helper, which makes
 * that call and throws NullPointerException when the module returns null. create only stores the
 * module and provider.
 */
package air.ITVMobilePlayer.di.module;

import android.app.Application;
import android.app.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceModule_NotificationManagerFactory implements Factory<NotificationManager> {
  private final DeviceModule module;

  private final Provider<Application> applicationProvider;

  public DeviceModule_NotificationManagerFactory(DeviceModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NotificationManager get() {
    // The Application is fetched on each get rather than captured at construction, and no result
    // is kept.
    return notificationManager(module, applicationProvider.get());
  }

  public static DeviceModule_NotificationManagerFactory create(DeviceModule module,
      Provider<Application> applicationProvider) {
    return new DeviceModule_NotificationManagerFactory(module, applicationProvider);
  }

  public static NotificationManager notificationManager(DeviceModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.notificationManager(application));
  }
}

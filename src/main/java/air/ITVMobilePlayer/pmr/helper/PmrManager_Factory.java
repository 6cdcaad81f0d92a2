/*
 * Dagger factory for PmrManager. Its get pulls an Application and a NotificationManager from
 * providers and passes them to newInstance.
 */
package air.ITVMobilePlayer.pmr.helper;

import android.app.Application;
import android.app.NotificationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PmrManager_Factory implements Factory<PmrManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public PmrManager_Factory(Provider<Application> applicationProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public PmrManager get() {
    // A new PmrManager is built on every call; sharing a single one needs a scoped binding around
    // this factory.
    return newInstance(applicationProvider.get(), notificationManagerProvider.get());
  }

  /**
   * Wraps the providers without resolving them.
   */
  public static PmrManager_Factory create(Provider<Application> applicationProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new PmrManager_Factory(applicationProvider, notificationManagerProvider);
  }

  public static PmrManager newInstance(Application application,
      NotificationManager notificationManager) {
    return new PmrManager(application, notificationManager);
  }
}

/*
 * Supplies a PmrManager by calling AppProvidesModule.notificationViewModel with an Application and
 * a NotificationManager taken from their providers. get resolves both providers on each call and
 * delegates to the static notificationViewModel, which rejects a null result. The constructor and
 * create only store the module and providers.
 */
package air.ITVMobilePlayer.di.module;

import air.ITVMobilePlayer.pmr.helper.PmrManager;

import android.app.Application;
import android.app.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppProvidesModule_NotificationViewModelFactory implements Factory<PmrManager> {
  private final AppProvidesModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public AppProvidesModule_NotificationViewModelFactory(AppProvidesModule module,
      Provider<Application> applicationProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public PmrManager get() {
    // Both providers are read on every get, application first and then the notification manager,
    // following Java's left-to-right argument order. This factory keeps no instance between calls.
    return notificationViewModel(module, applicationProvider.get(), notificationManagerProvider.get());
  }

  public static AppProvidesModule_NotificationViewModelFactory create(AppProvidesModule module,
      Provider<Application> applicationProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new AppProvidesModule_NotificationViewModelFactory(module, applicationProvider, notificationManagerProvider);
  }

  public static PmrManager notificationViewModel(AppProvidesModule instance,
      Application application, NotificationManager notificationManager) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // rather than handing null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.notificationViewModel(application, notificationManager));
  }
}

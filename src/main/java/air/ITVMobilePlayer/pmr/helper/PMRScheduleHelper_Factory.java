/*
 * Dagger factory that produces a PMRScheduleHelper from a SharedPreferencesHelper and a
 * NotificationManager, both supplied through providers.
 */
package air.ITVMobilePlayer.pmr.helper;

import air.ITVMobilePlayer.utils.preferences.SharedPreferencesHelper;

import android.app.NotificationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PMRScheduleHelper_Factory implements Factory<PMRScheduleHelper> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  /**
   * Only stores the providers and does not call them here.
   */
  public PMRScheduleHelper_Factory(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public PMRScheduleHelper get() {
    // Resolves both providers on each call and delegates to newInstance, so every get returns a
    // newly constructed helper.
    return newInstance(sharedPreferencesHelperProvider.get(), notificationManagerProvider.get());
  }

  public static PMRScheduleHelper_Factory create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new PMRScheduleHelper_Factory(sharedPreferencesHelperProvider, notificationManagerProvider);
  }

  /**
   * Constructs the helper from instances already in hand, for callers that bypass the providers.
   */
  public static PMRScheduleHelper newInstance(SharedPreferencesHelper sharedPreferencesHelper,
      NotificationManager notificationManager) {
    return new PMRScheduleHelper(sharedPreferencesHelper, notificationManager);
  }
}

/*
 * Produces a PMRScheduleHelper from a SharedPreferencesHelper, an AlarmManager and a
 * NotificationManager by calling RepositoryModule.pMRScheduleHelper. The constructor and create()
 * only keep the three providers, so nothing is resolved until get(). get() fetches each dependency
 * and passes them to the static pMRScheduleHelper method in the order the module signature
 * expects.
 */
package air.ITVMobilePlayer.di.module;

import air.ITVMobilePlayer.pmr.helper.PMRScheduleHelper;
import air.ITVMobilePlayer.utils.preferences.SharedPreferencesHelper;

import android.app.AlarmManager;
import android.app.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_PMRScheduleHelperFactory implements Factory<PMRScheduleHelper> {
  private final RepositoryModule module;

  /**
   * Supplies the first module argument; the two system-service providers below supply the second
   * and third.
   */
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<AlarmManager> alarmManagerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public RepositoryModule_PMRScheduleHelperFactory(
      RepositoryModule module,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AlarmManager> alarmManagerProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.module = module;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.alarmManagerProvider = alarmManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public PMRScheduleHelper get() {
    // Dependencies are fetched left to right: preferences helper, then alarm manager, then
    // notification manager. An exception from an earlier provider means the later ones are never
    // called.
    return pMRScheduleHelper(module, sharedPreferencesHelperProvider.get(), alarmManagerProvider.get(), notificationManagerProvider.get());
  }

  public static RepositoryModule_PMRScheduleHelperFactory create(
      RepositoryModule module,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AlarmManager> alarmManagerProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new RepositoryModule_PMRScheduleHelperFactory(module, sharedPreferencesHelperProvider, alarmManagerProvider, notificationManagerProvider);
  }

  /**
   * Callers that already hold all three dependencies can use this directly instead of going
   * through get().
   */
  public static PMRScheduleHelper pMRScheduleHelper(
      RepositoryModule instance, SharedPreferencesHelper sharedPreferencesHelper,
      AlarmManager alarmManager, NotificationManager notificationManager) {
    // A null helper from the module is turned into NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.pMRScheduleHelper(sharedPreferencesHelper, alarmManager, notificationManager));
  }
}

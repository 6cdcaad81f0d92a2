/*
 * Dagger factory that assembles a UserStatusHelper from an Application, a PMRScheduleHelper and a
 * SharedPreferencesHelper, each obtained from a provider when get is called.
 */
package air.ITVMobilePlayer.pmr.helper;

import air.ITVMobilePlayer.utils.preferences.SharedPreferencesHelper;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserStatusHelper_Factory implements Factory<UserStatusHelper> {
  private final Provider<Application> applicationProvider;

  private final Provider<PMRScheduleHelper> pmrScheduleHelperProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferenceHelperProvider;

  public UserStatusHelper_Factory(Provider<Application> applicationProvider,
      Provider<PMRScheduleHelper> pmrScheduleHelperProvider,
      Provider<SharedPreferencesHelper> sharedPreferenceHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.pmrScheduleHelperProvider = pmrScheduleHelperProvider;
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
  }

  @Override
  public UserStatusHelper get() {
    // Every provider is resolved again on each call, in constructor argument order, and the three
    // values are passed to newInstance.
    return newInstance(applicationProvider.get(), pmrScheduleHelperProvider.get(), sharedPreferenceHelperProvider.get());
  }

  /**
   * Stores the providers only; no dependency is resolved until get runs.
   */
  public static UserStatusHelper_Factory create(Provider<Application> applicationProvider,
      Provider<PMRScheduleHelper> pmrScheduleHelperProvider,
      Provider<SharedPreferencesHelper> sharedPreferenceHelperProvider) {
    return new UserStatusHelper_Factory(applicationProvider, pmrScheduleHelperProvider, sharedPreferenceHelperProvider);
  }

  /**
   * Direct construction path that takes instances already in hand instead of providers.
   */
  public static UserStatusHelper newInstance(Application application,
      PMRScheduleHelper pmrScheduleHelper, SharedPreferencesHelper sharedPreferenceHelper) {
    return new UserStatusHelper(application, pmrScheduleHelper, sharedPreferenceHelper);
  }
}

/*
 * Dagger factory for ScheduleRepository. create stores providers for the Application, the
 * OnNowHelper and the ScheduleApi. Each get pulls one value from every provider and passes them to
 * newInstance, which calls the constructor.
 */
package air.ITVMobilePlayer.onr.repository;

import air.ITVMobilePlayer.onr.helper.OnNowHelper;
import air.ITVMobilePlayer.services.ScheduleApi;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleRepository_Factory implements Factory<ScheduleRepository> {
  private final Provider<Application> applicationProvider;
  private final Provider<OnNowHelper> onNowHelperProvider;
  private final Provider<ScheduleApi> scheduleApiProvider;

  public ScheduleRepository_Factory(Provider<Application> applicationProvider,
      Provider<OnNowHelper> onNowHelperProvider, Provider<ScheduleApi> scheduleApiProvider) {
    this.applicationProvider = applicationProvider;
    this.onNowHelperProvider = onNowHelperProvider;
    this.scheduleApiProvider = scheduleApiProvider;
  }

  @Override
  public ScheduleRepository get() {
    // The providers are resolved in constructor argument order on every call, so an unscoped
    // OnNowHelper binding gives each new repository its own helper.
    return newInstance(applicationProvider.get(), onNowHelperProvider.get(), scheduleApiProvider.get());
  }

  /**
   * Static entry point that wraps the three providers without calling them; nothing is built until
   * get runs.
   */
  public static ScheduleRepository_Factory create(Provider<Application> applicationProvider,
      Provider<OnNowHelper> onNowHelperProvider, Provider<ScheduleApi> scheduleApiProvider) {
    return new ScheduleRepository_Factory(applicationProvider, onNowHelperProvider, scheduleApiProvider);
  }

  public static ScheduleRepository newInstance(Application application, OnNowHelper onNowHelper,
      ScheduleApi scheduleApi) {
    return new ScheduleRepository(application, onNowHelper, scheduleApi);
  }
}

/*
 * Builds the ScheduleRepository from the Application, an OnNowHelper and a ScheduleApi through
 * RepositoryModule.scheduleRepository. It takes OnNowHelper as an injected dependency, so it
 * receives whatever OnNowHelper the graph binds. get() fetches all three dependencies and
 * delegates to the static scheduleRepository method, which rejects a null return.
 */
package air.ITVMobilePlayer.di.module;

import air.ITVMobilePlayer.onr.helper.OnNowHelper;
import air.ITVMobilePlayer.onr.repository.ScheduleRepository;
import air.ITVMobilePlayer.services.ScheduleApi;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ScheduleRepositoryFactory
    implements Factory<ScheduleRepository> {
  private final RepositoryModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the OnNowHelper passed as the second module argument.
   */
  private final Provider<OnNowHelper> oNowHelperProvider;

  private final Provider<ScheduleApi> scheduleApiProvider;

  public RepositoryModule_ScheduleRepositoryFactory(
      RepositoryModule module,
      Provider<Application> applicationProvider,
      Provider<OnNowHelper> oNowHelperProvider,
      Provider<ScheduleApi> scheduleApiProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.oNowHelperProvider = oNowHelperProvider;
    this.scheduleApiProvider = scheduleApiProvider;
  }

  @Override
  public ScheduleRepository get() {
    // Arguments are fetched in the order application, on-now helper, schedule API, which matches
    // the module method's parameter order.
    return scheduleRepository(
        module, applicationProvider.get(), oNowHelperProvider.get(), scheduleApiProvider.get());
  }

  public static RepositoryModule_ScheduleRepositoryFactory create(
      RepositoryModule module,
      Provider<Application> applicationProvider,
      Provider<OnNowHelper> oNowHelperProvider,
      Provider<ScheduleApi> scheduleApiProvider) {
    return new RepositoryModule_ScheduleRepositoryFactory(
        module, applicationProvider, oNowHelperProvider, scheduleApiProvider);
  }

  public static ScheduleRepository scheduleRepository(
      RepositoryModule instance,
      Application application,
      OnNowHelper oNowHelper,
      ScheduleApi scheduleApi) {
    // A null repository from the module becomes NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.scheduleRepository(application, oNowHelper, scheduleApi));
  }
}

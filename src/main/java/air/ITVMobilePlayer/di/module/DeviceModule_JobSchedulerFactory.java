/*
 * Supplies a JobScheduler by passing the Application from its provider to
 * DeviceModule.jobScheduler. get calls the static jobScheduler helper, which makes that call and
 * throws NullPointerException when the module returns null. create builds the factory from the
 * module and provider.
 */
package air.ITVMobilePlayer.di.module;

import android.app.Application;
import android.app.job.JobScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceModule_JobSchedulerFactory implements Factory<JobScheduler> {
  private final DeviceModule module;

  private final Provider<Application> applicationProvider;

  public DeviceModule_JobSchedulerFactory(DeviceModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public JobScheduler get() {
    // The Application is fetched on each get, not stored when the factory is built.
    return jobScheduler(module, applicationProvider.get());
  }

  public static DeviceModule_JobSchedulerFactory create(DeviceModule module,
      Provider<Application> applicationProvider) {
    return new DeviceModule_JobSchedulerFactory(module, applicationProvider);
  }

  public static JobScheduler jobScheduler(DeviceModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.jobScheduler(application));
  }
}

/*
 * Produces an OnNowHelper from the Application and a JobScheduler through
 * RepositoryModule.onNowHelper. get() resolves both providers and forwards them, with the module,
 * to the static onNowHelper method, which refuses a null result. That static method can also be
 * called directly when both dependencies are already at hand.
 */
package air.ITVMobilePlayer.di.module;

import air.ITVMobilePlayer.onr.helper.OnNowHelper;

import android.app.Application;
import android.app.job.JobScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_OnNowHelperFactory implements Factory<OnNowHelper> {
  private final RepositoryModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<JobScheduler> jobSchedulerProvider;

  public RepositoryModule_OnNowHelperFactory(
      RepositoryModule module,
      Provider<Application> applicationProvider,
      Provider<JobScheduler> jobSchedulerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.jobSchedulerProvider = jobSchedulerProvider;
  }

  @Override
  public OnNowHelper get() {
    // Both providers are called on every get(), application first and then the job scheduler.
    // Whether the same OnNowHelper comes back each time depends on the module method and on
    // anything wrapped around this factory.
    return onNowHelper(module, applicationProvider.get(), jobSchedulerProvider.get());
  }

  public static RepositoryModule_OnNowHelperFactory create(
      RepositoryModule module,
      Provider<Application> applicationProvider,
      Provider<JobScheduler> jobSchedulerProvider) {
    return new RepositoryModule_OnNowHelperFactory(module, applicationProvider, jobSchedulerProvider);
  }

  public static OnNowHelper onNowHelper(
      RepositoryModule instance, Application application, JobScheduler jobScheduler) {
    // NullPointerException is raised here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.onNowHelper(application, jobScheduler));
  }
}

/*
 * Dagger factory that builds an OnNowHelper from an Application and a JobScheduler, each taken
 * from its own provider.
 */
package air.ITVMobilePlayer.onr.helper;

import android.app.Application;
import android.app.job.JobScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnNowHelper_Factory implements Factory<OnNowHelper> {
  private final Provider<Application> applicationProvider;
  private final Provider<JobScheduler> jobSchedulerProvider;

  public OnNowHelper_Factory(Provider<Application> applicationProvider,
      Provider<JobScheduler> jobSchedulerProvider) {
    this.applicationProvider = applicationProvider;
    this.jobSchedulerProvider = jobSchedulerProvider;
  }

  @Override
  public OnNowHelper get() {
    // Both providers are asked again on every get, so whether instances are shared depends on how
    // those providers are scoped.
    return newInstance(applicationProvider.get(), jobSchedulerProvider.get());
  }

  public static OnNowHelper_Factory create(Provider<Application> applicationProvider,
      Provider<JobScheduler> jobSchedulerProvider) {
    return new OnNowHelper_Factory(applicationProvider, jobSchedulerProvider);
  }

  /**
   * Builds the helper directly from instances already in hand, without using the providers.
   */
  public static OnNowHelper newInstance(Application application, JobScheduler jobScheduler) {
    return new OnNowHelper(application, jobScheduler);
  }
}

/*
 * Creates FirebaseAnalyticsProvider instances for injection by calling its constructor with the
 * Application. get() resolves the Application each time and goes through newInstance. Every get()
 * call on this factory therefore constructs a new FirebaseAnalyticsProvider, and any sharing of
 * one instance has to come from outside this class.
 */
package air.ITVMobilePlayer.helpers;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseAnalyticsProvider_Factory implements Factory<FirebaseAnalyticsProvider> {
  private final Provider<Application> applicationProvider;

  public FirebaseAnalyticsProvider_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FirebaseAnalyticsProvider get() {
    return newInstance(applicationProvider.get());
  }

  public static FirebaseAnalyticsProvider_Factory create(
      Provider<Application> applicationProvider) {
    return new FirebaseAnalyticsProvider_Factory(applicationProvider);
  }

  public static FirebaseAnalyticsProvider newInstance(Application application) {
    return new FirebaseAnalyticsProvider(application);
  }
}

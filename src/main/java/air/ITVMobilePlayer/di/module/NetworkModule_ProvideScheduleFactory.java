/*
 * Obtains a String from the Application through NetworkModule.provideSchedule. The instance get()
 * resolves the Application each time and passes it to the static provideSchedule, which throws if
 * the module returns null.
 */
package air.ITVMobilePlayer.di.module;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkModule_ProvideScheduleFactory implements Factory<String> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  public NetworkModule_ProvideScheduleFactory(NetworkModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    return provideSchedule(module, applicationProvider.get());
  }

  public static NetworkModule_ProvideScheduleFactory create(NetworkModule module,
      Provider<Application> applicationProvider) {
    return new NetworkModule_ProvideScheduleFactory(module, applicationProvider);
  }

  public static String provideSchedule(NetworkModule instance, Application application) {
    // The module receives the Application as it is. Only the returned String is checked for null;
    // its content is not checked.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedule(application));
  }
}

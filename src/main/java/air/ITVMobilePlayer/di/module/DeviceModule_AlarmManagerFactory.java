/*
 * Supplies an AlarmManager by passing the Application from its provider to
 * DeviceModule.alarmManager. get calls the static alarmManager helper, which makes that call and
 * throws NullPointerException when the module returns null. create builds the factory from the
 * module and provider.
 */
package air.ITVMobilePlayer.di.module;

import android.app.AlarmManager;
import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceModule_AlarmManagerFactory implements Factory<AlarmManager> {
  private final DeviceModule module;

  private final Provider<Application> applicationProvider;

  public DeviceModule_AlarmManagerFactory(DeviceModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AlarmManager get() {
    // The Application is fetched on each get, not stored when the factory is built.
    return alarmManager(module, applicationProvider.get());
  }

  public static DeviceModule_AlarmManagerFactory create(DeviceModule module,
      Provider<Application> applicationProvider) {
    return new DeviceModule_AlarmManagerFactory(module, applicationProvider);
  }

  public static AlarmManager alarmManager(DeviceModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.alarmManager(application));
  }
}

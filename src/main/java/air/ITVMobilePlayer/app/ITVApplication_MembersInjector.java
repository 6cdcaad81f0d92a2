/*
 * Fills the injectable fields of an ITVApplication from two providers. The dispatching Android
 * injector is set through Dagger's injector for the DaggerApplication base class, and the
 * LaunchDarklyProvider is written straight into the instance's field. Each injectMembers call asks
 * each provider for a value at that moment.
 */
package air.ITVMobilePlayer.app;

import air.ITVMobilePlayer.helpers.LaunchDarklyProvider;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ITVApplication_MembersInjector implements MembersInjector<ITVApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LaunchDarklyProvider> launchDarklyProvider;

  public ITVApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LaunchDarklyProvider> launchDarklyProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.launchDarklyProvider = launchDarklyProvider;
  }

  public static MembersInjector<ITVApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LaunchDarklyProvider> launchDarklyProvider) {
    return new ITVApplication_MembersInjector(androidInjectorProvider, launchDarklyProvider);
  }

  @Override
  public void injectMembers(ITVApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectLaunchDarklyProvider(instance, launchDarklyProvider.get());
  }

  /**
   * Static, so a component can set the field without building an injector. It writes the field
   * directly, so ITVApplication must keep that field visible to this package.
   */
  public static void injectLaunchDarklyProvider(
      ITVApplication instance, LaunchDarklyProvider launchDarklyProvider) {
    instance.launchDarklyProvider = launchDarklyProvider;
  }
}

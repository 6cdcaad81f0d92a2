/*
 * Builds JavascriptBridgeSignedInStatus objects for Dagger in two stages. The Application goes
 * through the constructor, and then four fields (user status helper, preferences helper,
 * capabilities repository and user repository) are set through the static setters of the members
 * injector. Each get call asks every provider again and returns a new object. Because the fields
 * are set after construction, the constructor cannot rely on them.
 */
package air.ITVMobilePlayer.data.javascriptbridge;

import air.ITVMobilePlayer.helpers.UserRepository;
import air.ITVMobilePlayer.pmr.helper.UserStatusHelper;
import air.ITVMobilePlayer.repository.CapabilitiesRepository;
import air.ITVMobilePlayer.utils.preferences.SharedPreferencesHelper;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JavascriptBridgeSignedInStatus_Factory implements Factory<JavascriptBridgeSignedInStatus> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserStatusHelper> userStatusHelperProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<CapabilitiesRepository> capabilitiesRepositoryProvider;

  private final Provider<UserRepository> userHelperProvider;

  public JavascriptBridgeSignedInStatus_Factory(Provider<Application> applicationProvider,
      Provider<UserStatusHelper> userStatusHelperProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<CapabilitiesRepository> capabilitiesRepositoryProvider,
      Provider<UserRepository> userHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.userStatusHelperProvider = userStatusHelperProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.capabilitiesRepositoryProvider = capabilitiesRepositoryProvider;
    this.userHelperProvider = userHelperProvider;
  }

  @Override
  public JavascriptBridgeSignedInStatus get() {
    // Only the Application is a constructor argument. The other dependencies are field-injected
    // below, so the object is incomplete until get returns.
    JavascriptBridgeSignedInStatus instance = newInstance(applicationProvider.get());
    // Each setter writes one separate field, so the order of these four calls does not change the
    // result.
    JavascriptBridgeSignedInStatus_MembersInjector.injectUserStatusHelper(instance, userStatusHelperProvider.get());
    JavascriptBridgeSignedInStatus_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    JavascriptBridgeSignedInStatus_MembersInjector.injectCapabilitiesRepository(instance, capabilitiesRepositoryProvider.get());
    JavascriptBridgeSignedInStatus_MembersInjector.injectUserHelper(instance, userHelperProvider.get());
    return instance;
  }

  public static JavascriptBridgeSignedInStatus_Factory create(Provider<Application> applicationProvider,
      Provider<UserStatusHelper> userStatusHelperProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<CapabilitiesRepository> capabilitiesRepositoryProvider,
      Provider<UserRepository> userHelperProvider) {
    return new JavascriptBridgeSignedInStatus_Factory(applicationProvider, userStatusHelperProvider, sharedPreferencesHelperProvider, capabilitiesRepositoryProvider, userHelperProvider);
  }

  /**
   * Builds the object without its injected fields. A caller using it directly must set them before
   * signedInStatusChanged runs, because that method first uses sharedPreferencesHelper.
   */
  public static JavascriptBridgeSignedInStatus newInstance(Application application) {
    return new JavascriptBridgeSignedInStatus(application);
  }
}

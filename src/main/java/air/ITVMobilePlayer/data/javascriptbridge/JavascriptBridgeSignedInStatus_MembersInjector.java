/*
 * Fills the four field dependencies of a JavascriptBridgeSignedInStatus that already exists.
 * injectMembers draws one value from each provider and hands it to the matching static setter. The
 * factory calls those same static setters after constructing the object with its Application. The
 * setters write package-visible fields directly, so those fields in JavascriptBridgeSignedInStatus
 * must stay non-private and in this package.
 */
package air.ITVMobilePlayer.data.javascriptbridge;

import air.ITVMobilePlayer.helpers.UserRepository;
import air.ITVMobilePlayer.pmr.helper.UserStatusHelper;
import air.ITVMobilePlayer.repository.CapabilitiesRepository;
import air.ITVMobilePlayer.utils.preferences.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JavascriptBridgeSignedInStatus_MembersInjector implements MembersInjector<JavascriptBridgeSignedInStatus> {
  private final Provider<UserStatusHelper> userStatusHelperProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<CapabilitiesRepository> capabilitiesRepositoryProvider;

  private final Provider<UserRepository> userHelperProvider;

  public JavascriptBridgeSignedInStatus_MembersInjector(
      Provider<UserStatusHelper> userStatusHelperProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<CapabilitiesRepository> capabilitiesRepositoryProvider,
      Provider<UserRepository> userHelperProvider) {
    this.userStatusHelperProvider = userStatusHelperProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.capabilitiesRepositoryProvider = capabilitiesRepositoryProvider;
    this.userHelperProvider = userHelperProvider;
  }

  public static MembersInjector<JavascriptBridgeSignedInStatus> create(
      Provider<UserStatusHelper> userStatusHelperProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<CapabilitiesRepository> capabilitiesRepositoryProvider,
      Provider<UserRepository> userHelperProvider) {
    return new JavascriptBridgeSignedInStatus_MembersInjector(userStatusHelperProvider, sharedPreferencesHelperProvider, capabilitiesRepositoryProvider, userHelperProvider);
  }

  /**
   * Leaves the application and the WebView alone: the application comes through the constructor
   * and the WebView through setWebView.
   */
  @Override
  public void injectMembers(JavascriptBridgeSignedInStatus instance) {
    injectUserStatusHelper(instance, userStatusHelperProvider.get());
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    injectCapabilitiesRepository(instance, capabilitiesRepositoryProvider.get());
    injectUserHelper(instance, userHelperProvider.get());
  }

  /**
   * Each static setter overwrites whatever the field held, so injecting twice replaces the earlier
   * values rather than failing.
   */
  public static void injectUserStatusHelper(JavascriptBridgeSignedInStatus instance,
      UserStatusHelper userStatusHelper) {
    instance.userStatusHelper = userStatusHelper;
  }

  public static void injectSharedPreferencesHelper(JavascriptBridgeSignedInStatus instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  public static void injectCapabilitiesRepository(JavascriptBridgeSignedInStatus instance,
      CapabilitiesRepository capabilitiesRepository) {
    instance.capabilitiesRepository = capabilitiesRepository;
  }

  /**
   * The UserRepository value goes into the field named userHelper, which signedInStatusChanged
   * uses to store and clear the user id.
   */
  public static void injectUserHelper(JavascriptBridgeSignedInStatus instance,
      UserRepository userHelper) {
    instance.userHelper = userHelper;
  }
}

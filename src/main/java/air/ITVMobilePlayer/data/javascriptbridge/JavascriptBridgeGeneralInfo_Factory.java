/*
 * Builds JavascriptBridgeGeneralInfo instances for Dagger. get constructs one through the @Inject
 * constructor and then sets its SharedPreferencesHelper field from the provider. Each get call
 * makes a new object, and because the constructor writes the static instance field, each call also
 * replaces that shared reference.
 */
package air.ITVMobilePlayer.data.javascriptbridge;

import air.ITVMobilePlayer.utils.preferences.SharedPreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JavascriptBridgeGeneralInfo_Factory implements Factory<JavascriptBridgeGeneralInfo> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public JavascriptBridgeGeneralInfo_Factory(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  @Override
  public JavascriptBridgeGeneralInfo get() {
    JavascriptBridgeGeneralInfo instance = newInstance();
    // Field injection comes after construction, so sharedPreferencesHelper is still null while the
    // constructor runs.
    JavascriptBridgeGeneralInfo_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    return instance;
  }

  public static JavascriptBridgeGeneralInfo_Factory create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new JavascriptBridgeGeneralInfo_Factory(sharedPreferencesHelperProvider);
  }

  public static JavascriptBridgeGeneralInfo newInstance() {
    return new JavascriptBridgeGeneralInfo();
  }
}

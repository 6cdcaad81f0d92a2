/*
 * Sets the SharedPreferencesHelper field on a JavascriptBridgeGeneralInfo that is already built.
 * This happens either through injectMembers, which takes a fresh value from the provider, or
 * through the static injectSharedPreferencesHelper, which the factory calls directly with a value
 * it already holds.
 */
package air.ITVMobilePlayer.data.javascriptbridge;

import air.ITVMobilePlayer.utils.preferences.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JavascriptBridgeGeneralInfo_MembersInjector implements MembersInjector<JavascriptBridgeGeneralInfo> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public JavascriptBridgeGeneralInfo_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static MembersInjector<JavascriptBridgeGeneralInfo> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new JavascriptBridgeGeneralInfo_MembersInjector(sharedPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(JavascriptBridgeGeneralInfo instance) {
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
  }

  /**
   * Writes the package-visible field directly, so that field must not become private or move out
   * of this package.
   */
  public static void injectSharedPreferencesHelper(JavascriptBridgeGeneralInfo instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }
}

/*
 * Builds UserRepository by calling its constructor with a SharedPreferencesHelper, with no module
 * method in between. Each get() resolves the helper and constructs a new UserRepository through
 * newInstance.
 */
package air.ITVMobilePlayer.helpers;

import air.ITVMobilePlayer.utils.preferences.SharedPreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public UserRepository_Factory(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  @Override
  public UserRepository get() {
    return newInstance(sharedPreferencesHelperProvider.get());
  }

  public static UserRepository_Factory create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new UserRepository_Factory(sharedPreferencesHelperProvider);
  }

  public static UserRepository newInstance(SharedPreferencesHelper sharedPreferencesHelper) {
    // No null check is made here, because a constructor call cannot return null.
    return new UserRepository(sharedPreferencesHelper);
  }
}

/*
 * Builds UserHelper from a FirebaseUser and a SharedPreferencesHelper by calling the UserHelper
 * constructor directly. create() and the constructor just store the two providers, which are
 * resolved in get(). newInstance is the only place the constructor is called here. A change to
 * UserHelper's constructor parameters has to be mirrored there and in get().
 */
package air.ITVMobilePlayer.helpers;

import air.ITVMobilePlayer.firebase.FirebaseUser;
import air.ITVMobilePlayer.utils.preferences.SharedPreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserHelper_Factory implements Factory<UserHelper> {
  private final Provider<FirebaseUser> firebaseUserProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public UserHelper_Factory(Provider<FirebaseUser> firebaseUserProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.firebaseUserProvider = firebaseUserProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  @Override
  public UserHelper get() {
    // Both providers are resolved on every call, FirebaseUser first, and each call yields a new
    // UserHelper.
    return newInstance(firebaseUserProvider.get(), sharedPreferencesHelperProvider.get());
  }

  public static UserHelper_Factory create(Provider<FirebaseUser> firebaseUserProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new UserHelper_Factory(firebaseUserProvider, sharedPreferencesHelperProvider);
  }

  public static UserHelper newInstance(FirebaseUser firebaseUser,
      SharedPreferencesHelper sharedPreferencesHelper) {
    return new UserHelper(firebaseUser, sharedPreferencesHelper);
  }
}

/*
 * Supplies a UserRepository by passing a SharedPreferencesHelper to
 * RepositoryModule.userRepository. get() resolves the helper on each call and delegates to the
 * static userRepository method, which stops a null repository with NullPointerException.
 * UserRepository_Factory builds the same type by calling its constructor instead of this module
 * method.
 */
package air.ITVMobilePlayer.di.module;

import air.ITVMobilePlayer.helpers.UserRepository;
import air.ITVMobilePlayer.utils.preferences.SharedPreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_UserRepositoryFactory implements Factory<UserRepository> {
  private final RepositoryModule module;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public RepositoryModule_UserRepositoryFactory(
      RepositoryModule module,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.module = module;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  @Override
  public UserRepository get() {
    // The helper is fetched lazily here rather than at construction.
    return userRepository(module, sharedPreferencesHelperProvider.get());
  }

  public static RepositoryModule_UserRepositoryFactory create(
      RepositoryModule module,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new RepositoryModule_UserRepositoryFactory(module, sharedPreferencesHelperProvider);
  }

  public static UserRepository userRepository(
      RepositoryModule instance, SharedPreferencesHelper sharedHelper) {
    // Rejects a null from the module before it can be injected.
    return Preconditions.checkNotNullFromProvides(instance.userRepository(sharedHelper));
  }
}

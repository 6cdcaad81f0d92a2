/*
 * Builds CapabilitiesRepository objects for Dagger from a provider of SharedPreferencesHelper.
 * get() resolves the provider and forwards the value to newInstance, which calls the constructor.
 */
package air.ITVMobilePlayer.repository;

import air.ITVMobilePlayer.utils.preferences.SharedPreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CapabilitiesRepository_Factory implements Factory<CapabilitiesRepository> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public CapabilitiesRepository_Factory(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  @Override
  public CapabilitiesRepository get() {
    // This factory keeps no instance, so each call makes a new repository and resolves the
    // provider again.
    return newInstance(sharedPreferencesHelperProvider.get());
  }

  public static CapabilitiesRepository_Factory create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new CapabilitiesRepository_Factory(sharedPreferencesHelperProvider);
  }

  /**
   * Takes a helper that is already resolved and skips the provider entirely.
   */
  public static CapabilitiesRepository newInstance(
      SharedPreferencesHelper sharedPreferencesHelper) {
    return new CapabilitiesRepository(sharedPreferencesHelper);
  }
}

/*
 * Builds ProgramDataRepository objects for Dagger from a DisambiguatorApi provider. create only
 * wraps the provider, and each get() resolves it and passes the value to newInstance.
 */
package air.ITVMobilePlayer.repository;

import air.ITVMobilePlayer.services.DisambiguatorApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramDataRepository_Factory implements Factory<ProgramDataRepository> {
  private final Provider<DisambiguatorApi> disambiguatorApiProvider;

  public ProgramDataRepository_Factory(Provider<DisambiguatorApi> disambiguatorApiProvider) {
    this.disambiguatorApiProvider = disambiguatorApiProvider;
  }

  @Override
  public ProgramDataRepository get() {
    return newInstance(disambiguatorApiProvider.get());
  }

  public static ProgramDataRepository_Factory create(
      Provider<DisambiguatorApi> disambiguatorApiProvider) {
    return new ProgramDataRepository_Factory(disambiguatorApiProvider);
  }

  /**
   * Lets callers build the repository from an API object they already hold, with no provider
   * involved.
   */
  public static ProgramDataRepository newInstance(DisambiguatorApi disambiguatorApi) {
    return new ProgramDataRepository(disambiguatorApi);
  }
}

/*
 * Assigns a CapabilitiesRepository into a BroadcastReceiverCapabilities for Dagger. injectMembers
 * pulls one value from the stored provider on each call and hands it to the static setter, which
 * writes the field directly. Through the static create and setter methods, a generated component
 * can either build this injector or set the field without one.
 */
package air.ITVMobilePlayer;

import air.ITVMobilePlayer.repository.CapabilitiesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("NullAway.Init")
public final class BroadcastReceiverCapabilities_MembersInjector
    implements MembersInjector<BroadcastReceiverCapabilities> {
  private final Provider<CapabilitiesRepository> capabilitiesRepositoryProvider;

  public BroadcastReceiverCapabilities_MembersInjector(
      Provider<CapabilitiesRepository> capabilitiesRepositoryProvider) {
    this.capabilitiesRepositoryProvider = capabilitiesRepositoryProvider;
  }

  public static MembersInjector<BroadcastReceiverCapabilities> create(
      Provider<CapabilitiesRepository> capabilitiesRepositoryProvider) {
    return new BroadcastReceiverCapabilities_MembersInjector(capabilitiesRepositoryProvider);
  }

  @Override
  public void injectMembers(BroadcastReceiverCapabilities instance) {
    // Each call asks the provider again, so whether receivers share one repository depends on that
    // provider's scope.
    injectCapabilitiesRepository(instance, capabilitiesRepositoryProvider.get());
  }

  public static void injectCapabilitiesRepository(BroadcastReceiverCapabilities instance,
      CapabilitiesRepository capabilitiesRepository) {
    instance.capabilitiesRepository = capabilitiesRepository;
  }
}

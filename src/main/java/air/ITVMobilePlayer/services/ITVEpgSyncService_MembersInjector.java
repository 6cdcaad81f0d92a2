/*
 * Sets the scheduleRepository field of an ITVEpgSyncService for Dagger. injectMembers resolves the
 * stored provider and hands the value to the static setter. The setter writes the field directly,
 * so the field must be visible within this package.
 */
package air.ITVMobilePlayer.services;

import air.ITVMobilePlayer.onr.repository.ScheduleRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ITVEpgSyncService_MembersInjector implements MembersInjector<ITVEpgSyncService> {
  private final Provider<ScheduleRepository> scheduleRepositoryProvider;

  public ITVEpgSyncService_MembersInjector(
      Provider<ScheduleRepository> scheduleRepositoryProvider) {
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
  }

  public static MembersInjector<ITVEpgSyncService> create(
      Provider<ScheduleRepository> scheduleRepositoryProvider) {
    return new ITVEpgSyncService_MembersInjector(scheduleRepositoryProvider);
  }

  @Override
  public void injectMembers(ITVEpgSyncService instance) {
    // The provider is resolved on every call, so injecting twice may assign a different repository
    // each time.
    injectScheduleRepository(instance, scheduleRepositoryProvider.get());
  }

  public static void injectScheduleRepository(ITVEpgSyncService instance,
      ScheduleRepository scheduleRepository) {
    instance.scheduleRepository = scheduleRepository;
  }
}

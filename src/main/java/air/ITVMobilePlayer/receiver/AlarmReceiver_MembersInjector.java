/*
 * Fills the three dependency fields of an AlarmReceiver for Dagger. The injector holds one
 * provider per dependency. injectMembers resolves each provider and hands the value to a static
 * setter that assigns the matching field directly, so those fields must be visible from this
 * package. The static setters can also be called on their own to set a single field from a value
 * the caller already holds.
 */
package air.ITVMobilePlayer.receiver;

import air.ITVMobilePlayer.pmr.helper.PmrManager;
import air.ITVMobilePlayer.repository.GraphRepository;
import air.ITVMobilePlayer.utils.preferences.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmReceiver_MembersInjector implements MembersInjector<AlarmReceiver> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<GraphRepository> graphRepositoryProvider;

  private final Provider<PmrManager> pmrManagerProvider;

  public AlarmReceiver_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<GraphRepository> graphRepositoryProvider,
      Provider<PmrManager> pmrManagerProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.graphRepositoryProvider = graphRepositoryProvider;
    this.pmrManagerProvider = pmrManagerProvider;
  }

  /**
   * This only stores the providers; none of them is resolved until injectMembers is called.
   */
  public static MembersInjector<AlarmReceiver> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<GraphRepository> graphRepositoryProvider,
      Provider<PmrManager> pmrManagerProvider) {
    return new AlarmReceiver_MembersInjector(sharedPreferencesHelperProvider, graphRepositoryProvider, pmrManagerProvider);
  }

  /**
   * Providers are resolved in a fixed order: shared preferences helper, graph repository, then
   * PmrManager. If one of them throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(AlarmReceiver instance) {
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    injectGraphRepository(instance, graphRepositoryProvider.get());
    injectPmrManager(instance, pmrManagerProvider.get());
  }

  public static void injectSharedPreferencesHelper(AlarmReceiver instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  public static void injectGraphRepository(AlarmReceiver instance,
      GraphRepository graphRepository) {
    instance.graphRepository = graphRepository;
  }

  public static void injectPmrManager(AlarmReceiver instance, PmrManager pmrManager) {
    instance.pmrManager = pmrManager;
  }
}

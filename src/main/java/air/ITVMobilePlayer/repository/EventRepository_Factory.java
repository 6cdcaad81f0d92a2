/*
 * Builds EventRepository objects for Dagger from two providers, one for EventApi and one for
 * SharedPreferencesHelper. get() resolves both and passes them, in that order, to newInstance,
 * which calls the constructor.
 */
package air.ITVMobilePlayer.repository;

import air.ITVMobilePlayer.services.EventApi;
import air.ITVMobilePlayer.utils.preferences.SharedPreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventRepository_Factory implements Factory<EventRepository> {
  private final Provider<EventApi> eventApiProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public EventRepository_Factory(Provider<EventApi> eventApiProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.eventApiProvider = eventApiProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  @Override
  public EventRepository get() {
    // The API provider is resolved before the preferences one. Each call resolves both again and
    // returns a new repository.
    return newInstance(eventApiProvider.get(), sharedPreferencesHelperProvider.get());
  }

  /**
   * The providers stay unresolved until get() is called.
   */
  public static EventRepository_Factory create(Provider<EventApi> eventApiProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new EventRepository_Factory(eventApiProvider, sharedPreferencesHelperProvider);
  }

  public static EventRepository newInstance(EventApi eventApi,
      SharedPreferencesHelper sharedPreferencesHelper) {
    return new EventRepository(eventApi, sharedPreferencesHelper);
  }
}

/*
 * Hands Dagger the EventTypeMapper for AccountUserJourneyEvent, which the module builds from a
 * single GaMapUtils. get() fetches the GaMapUtils from its provider each time and passes it
 * through the static provideAccountTypeMapper. That method forwards to the module and throws
 * NullPointerException if the module returns null.
 */
package com.valbelio.itvplayer.app.di.dependencies.googleanalytics;

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.AccountUserJourneyEvent;
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils;
import com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper.EventTypeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GoogleAnalyticsModule_ProvideAccountTypeMapperFactory implements Factory<EventTypeMapper<AccountUserJourneyEvent>> {
  public final GoogleAnalyticsModule module;

  public final Provider<GaMapUtils> gaMapUtilsProvider;

  public GoogleAnalyticsModule_ProvideAccountTypeMapperFactory(GoogleAnalyticsModule module,
      Provider<GaMapUtils> gaMapUtilsProvider) {
    this.module = module;
    this.gaMapUtilsProvider = gaMapUtilsProvider;
  }

  @Override
  public EventTypeMapper<AccountUserJourneyEvent> get() {
    return provideAccountTypeMapper(module, gaMapUtilsProvider.get());
  }

  public static GoogleAnalyticsModule_ProvideAccountTypeMapperFactory create(
      GoogleAnalyticsModule module, Provider<GaMapUtils> gaMapUtilsProvider) {
    // Returns a new factory on each call and stores the arguments without resolving them.
    return new GoogleAnalyticsModule_ProvideAccountTypeMapperFactory(module, gaMapUtilsProvider);
  }

  public static EventTypeMapper<AccountUserJourneyEvent> provideAccountTypeMapper(
      GoogleAnalyticsModule instance, GaMapUtils gaMapUtils) {
    // The same null check guards direct callers of this static method who bypass get().
    return Preconditions.checkNotNullFromProvides(instance.provideAccountTypeMapper(gaMapUtils));
  }
}

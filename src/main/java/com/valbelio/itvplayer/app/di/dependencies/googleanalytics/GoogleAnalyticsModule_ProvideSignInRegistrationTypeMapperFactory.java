/*
 * Builds the EventTypeMapper for SignInRegistrationUserJourneyEvent by calling
 * GoogleAnalyticsModule.provideSignInRegistrationTypeMapper. The module and a Provider of
 * GaMapUtils are fixed at construction. get() resolves GaMapUtils first and then routes through
 * the static helper. Callers that already hold a GaMapUtils can call that helper directly and skip
 * the provider.
 */
package com.valbelio.itvplayer.app.di.dependencies.googleanalytics;

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SignInRegistrationUserJourneyEvent;
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils;
import com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper.EventTypeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GoogleAnalyticsModule_ProvideSignInRegistrationTypeMapperFactory implements Factory<EventTypeMapper<SignInRegistrationUserJourneyEvent>> {
  public final GoogleAnalyticsModule googleAnalyticsModule;

  public final Provider<GaMapUtils> gaMapUtilsProvider;

  public GoogleAnalyticsModule_ProvideSignInRegistrationTypeMapperFactory(
      GoogleAnalyticsModule googleAnalyticsModule, Provider<GaMapUtils> gaMapUtilsProvider) {
    this.googleAnalyticsModule = googleAnalyticsModule;
    this.gaMapUtilsProvider = gaMapUtilsProvider;
  }

  @Override
  public EventTypeMapper<SignInRegistrationUserJourneyEvent> get() {
    // The provider is asked again on each call, and no mapper is kept, so repeated calls can yield
    // distinct mapper objects.
    return provideSignInRegistrationTypeMapper(googleAnalyticsModule, gaMapUtilsProvider.get());
  }

  public static GoogleAnalyticsModule_ProvideSignInRegistrationTypeMapperFactory create(
      GoogleAnalyticsModule googleAnalyticsModule, Provider<GaMapUtils> gaMapUtilsProvider) {
    return new GoogleAnalyticsModule_ProvideSignInRegistrationTypeMapperFactory(googleAnalyticsModule, gaMapUtilsProvider);
  }

  public static EventTypeMapper<SignInRegistrationUserJourneyEvent> provideSignInRegistrationTypeMapper(
      GoogleAnalyticsModule instance, GaMapUtils gaMapUtils) {
    // A null from the module method is turned into an exception here, so this method never returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideSignInRegistrationTypeMapper(gaMapUtils));
  }
}

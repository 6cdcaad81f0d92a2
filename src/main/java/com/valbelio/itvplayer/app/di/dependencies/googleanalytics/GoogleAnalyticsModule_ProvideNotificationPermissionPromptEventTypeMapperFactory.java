/*
 * Supplies the EventTypeMapper for NotificationPermissionPromptUserJourneyEvent to Dagger. On
 * get(), a GaMapUtils is taken from the stored provider and passed with the module to the static
 * helper. The helper calls the module's provideNotificationPermissionPromptEventTypeMapper and
 * throws if it returns null.
 */
package com.valbelio.itvplayer.app.di.dependencies.googleanalytics;

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NotificationPermissionPromptUserJourneyEvent;
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils;
import com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper.EventTypeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GoogleAnalyticsModule_ProvideNotificationPermissionPromptEventTypeMapperFactory implements Factory<EventTypeMapper<NotificationPermissionPromptUserJourneyEvent>> {
  public final GoogleAnalyticsModule module;

  /**
   * Resolved on every get(), so the lifetime of the GaMapUtils is set by this provider, not by the
   * factory.
   */
  public final Provider<GaMapUtils> utilsProvider;

  public GoogleAnalyticsModule_ProvideNotificationPermissionPromptEventTypeMapperFactory(
      GoogleAnalyticsModule module, Provider<GaMapUtils> utilsProvider) {
    this.module = module;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public EventTypeMapper<NotificationPermissionPromptUserJourneyEvent> get() {
    // Argument evaluation fetches the GaMapUtils before the module is touched.
    return provideNotificationPermissionPromptEventTypeMapper(module, utilsProvider.get());
  }

  public static GoogleAnalyticsModule_ProvideNotificationPermissionPromptEventTypeMapperFactory create(
      GoogleAnalyticsModule module, Provider<GaMapUtils> utilsProvider) {
    return new GoogleAnalyticsModule_ProvideNotificationPermissionPromptEventTypeMapperFactory(module, utilsProvider);
  }

  public static EventTypeMapper<NotificationPermissionPromptUserJourneyEvent> provideNotificationPermissionPromptEventTypeMapper(
      GoogleAnalyticsModule instance, GaMapUtils utils) {
    // Rejects a null mapper from the module with a NullPointerException, so callers can rely on a
    // non-null value.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationPermissionPromptEventTypeMapper(utils));
  }
}

/*
 * Builds a CptUserJourneyTracker from six collaborators. Each get call asks every stored provider
 * for its value and passes all six, with the CptModule, to the module's provide method. The
 * factory keeps no result of its own, so whether each call yields a new tracker depends on the
 * module method and on the providers handed in. Callers that already hold ready instances can call
 * the static provide method directly and skip the providers.
 */
package com.valbelio.itvplayer.app.di.services.cpt;

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties;
import com.valbelio.itvplayer.core.domain.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.services.cpt.CptUserJourneyTracker;
import com.valbelio.itvplayer.services.cpt.api.CptApiFactory;
import com.valbelio.itvplayer.services.cpt.mappers.DownloadEventMapper;
import com.valbelio.itvplayer.services.cpt.mappers.ElementEventMapper;
import com.valbelio.itvplayer.services.cpt.payload.EventPayloadFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CptModule_ProvideCptUserJourneyTrackerFactory$app_releaseFactory implements Factory<CptUserJourneyTracker> {
  /**
   * The module whose method does the actual construction, held so that get can call it on every
   * request.
   */
  public final CptModule module;

  public final Provider<CptApiFactory> cptApiFactoryProvider;

  public final Provider<EventPayloadFactory> eventPayloadFactoryProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  public final Provider<ElementEventMapper> elementEventMapperProvider;

  public final Provider<DownloadEventMapper> downloadEventMapperProvider;

  /**
   * Only stores its arguments and queries no provider, so dependencies are resolved when get runs,
   * not when the factory is built.
   */
  public CptModule_ProvideCptUserJourneyTrackerFactory$app_releaseFactory(CptModule module,
      Provider<CptApiFactory> cptApiFactoryProvider,
      Provider<EventPayloadFactory> eventPayloadFactoryProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider,
      Provider<ElementEventMapper> elementEventMapperProvider,
      Provider<DownloadEventMapper> downloadEventMapperProvider) {
    this.module = module;
    this.cptApiFactoryProvider = cptApiFactoryProvider;
    this.eventPayloadFactoryProvider = eventPayloadFactoryProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
    this.elementEventMapperProvider = elementEventMapperProvider;
    this.downloadEventMapperProvider = downloadEventMapperProvider;
  }

  @Override
  public CptUserJourneyTracker get() {
    // Java evaluates arguments left to right, so the providers are queried in this order:
    // CptApiFactory, EventPayloadFactory, SchedulersApplier, ApplicationProperties,
    // ElementEventMapper, DownloadEventMapper. If any one throws, the remaining providers are not
    // asked and no tracker is built.
    return provideCptUserJourneyTrackerFactory$app_release(module, cptApiFactoryProvider.get(), eventPayloadFactoryProvider.get(), schedulersApplierProvider.get(), applicationPropertiesProvider.get(), elementEventMapperProvider.get(), downloadEventMapperProvider.get());
  }

  public static CptModule_ProvideCptUserJourneyTrackerFactory$app_releaseFactory create(
      CptModule module, Provider<CptApiFactory> cptApiFactoryProvider,
      Provider<EventPayloadFactory> eventPayloadFactoryProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider,
      Provider<ElementEventMapper> elementEventMapperProvider,
      Provider<DownloadEventMapper> downloadEventMapperProvider) {
    // Argument order must match the constructor's parameter order. All six provider types differ,
    // so swapping two would fail to compile rather than send a dependency to the wrong field.
    return new CptModule_ProvideCptUserJourneyTrackerFactory$app_releaseFactory(module, cptApiFactoryProvider, eventPayloadFactoryProvider, schedulersApplierProvider, applicationPropertiesProvider, elementEventMapperProvider, downloadEventMapperProvider);
  }

  public static CptUserJourneyTracker provideCptUserJourneyTrackerFactory$app_release(
      CptModule instance, CptApiFactory cptApiFactory,
      EventPayloadFactory eventPayloadFactory, SchedulersApplier schedulersApplier,
      ApplicationProperties applicationProperties, ElementEventMapper elementEventMapper,
      DownloadEventMapper downloadEventMapper) {
    // A null from the module method becomes a NullPointerException here instead of a null tracker
    // reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideCptUserJourneyTrackerFactory$app_release(cptApiFactory, eventPayloadFactory, schedulersApplier, applicationProperties, elementEventMapper, downloadEventMapper));
  }
}

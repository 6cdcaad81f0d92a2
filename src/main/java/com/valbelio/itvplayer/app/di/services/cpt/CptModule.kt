/*
 * Assembles the CPT user journey tracker from an API factory on the unqualified client, the event
 * payload factory from the included PayloadModule, a schedulers applier, the properties and three
 * event mappers. The element and download mappers come through bindings that forward injected
 * implementations. No provider is scoped, so every injection builds a new tracker.
 */
package com.valbelio.itvplayer.app.di.services.cpt

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.services.cpt.CptUserJourneyTracker
import com.valbelio.itvplayer.services.cpt.api.CptApiFactory
import com.valbelio.itvplayer.services.cpt.api.CptApiFactoryImpl
import com.valbelio.itvplayer.services.cpt.mappers.CookiesFormEventMapper
import com.valbelio.itvplayer.services.cpt.mappers.CookiesFormEventMapperImpl
import com.valbelio.itvplayer.services.cpt.mappers.DownloadEventMapper
import com.valbelio.itvplayer.services.cpt.mappers.DownloadEventMapperImpl
import com.valbelio.itvplayer.services.cpt.mappers.ElementEventMapper
import com.valbelio.itvplayer.services.cpt.mappers.ElementEventMapperImpl
import com.valbelio.itvplayer.services.cpt.mappers.ScreenEventMapperImpl
import com.valbelio.itvplayer.services.cpt.payload.EventPayloadFactory

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

/**
 * The CPT tracker: its API factory, its event mappers (the screen mapper is the tracker's own) and
 * the payload factory of [PayloadModule].
 */
@Module(includes = [PayloadModule::class])
class CptModule {

    /**
     * The factory gets only the client; no base URL is given here.
     */
    @Provides
    internal fun provideCptApiFactory(okHttpClient: OkHttpClient): CptApiFactory = CptApiFactoryImpl(okHttpClient)

    /**
     * Arguments are positional: ScreenEventMapperImpl() sits between the schedulers applier and
     * the element mapper, and the properties come last, so the call order differs from the
     * parameter order. Because the screen mapper is built inline, a change to its constructor must
     * be made here, not in the graph.
     */
    @Provides
    internal fun provideCptUserJourneyTrackerFactory(
        cptApiFactory: CptApiFactory,
        eventPayloadFactory: EventPayloadFactory,
        schedulersApplier: SchedulersApplier,
        applicationProperties: ApplicationProperties,
        elementEventMapper: ElementEventMapper,
        downloadEventMapper: DownloadEventMapper,
    ): CptUserJourneyTracker = CptUserJourneyTracker(
        cptApiFactory,
        eventPayloadFactory,
        schedulersApplier,
        ScreenEventMapperImpl(),
        elementEventMapper,
        downloadEventMapper,
        applicationProperties,
    )

    @Provides
    internal fun provideElementEventMapper(mapper: ElementEventMapperImpl): ElementEventMapper = mapper

    /**
     * The tracker above does not take a CookiesFormEventMapper; it is bound here for whatever
     * injects the interface.
     */
    @Provides
    internal fun provideCookiesFormEventMapper(mapper: CookiesFormEventMapperImpl): CookiesFormEventMapper = mapper

    @Provides
    internal fun provideDownloadEventMapper(mapper: DownloadEventMapperImpl): DownloadEventMapper = mapper
}

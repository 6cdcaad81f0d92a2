/*
 * Turns a JSON layout into a stream of template sections. The page factory first turns the layout
 * into components and a minimum section count. Each component gets its data from the banner
 * resolver if it is a BannerComponent, or from the feed resolver otherwise. The mapper then turns
 * the component and its data into one section observable. These run one after another in layout
 * order. A MinimumRequirementsFailedException ends the whole stream with that error, while any
 * other failure drops only that section, and the feed resolver's caches are cleared when the
 * stream ends.
 */
package com.valbelio.itvplayer.ui.template.engine

import com.valbelio.itvplayer.entities.template.layout.JsonLayout
import com.valbelio.itvplayer.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.ui.template.banner.BannerResolver
import com.valbelio.itvplayer.ui.template.components.BannerComponent
import com.valbelio.itvplayer.ui.template.components.TemplateComponent
import com.valbelio.itvplayer.ui.template.components.TemplateComponentMapper
import com.valbelio.itvplayer.ui.template.feed.FeedResolver
import com.valbelio.itvplayer.ui.template.page.TemplatePageFactory
import com.valbelio.itvplayer.ui.template.section.TemplateSection
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * A factory class for creating [Observable] lists of [TemplateSection]s from a JSON layout.
 */
class TemplateEngineImpl(
    private val templatePageFactory: TemplatePageFactory,
    private val feedResolver: FeedResolver,
    private val bannerResolver: BannerResolver,
    private val templateComponentMapper: TemplateComponentMapper,
) : TemplateEngine {
    /**
     * Stays -1 until the first call to load, which copies the value from the page built from the
     * layout; loadReactiveItems never changes it.
     */
    override var minimumSectionsToLoad: Int = -1
        private set
    private fun createObservableFromTemplate(
        components: List<TemplateComponent>,
        args: TemplateEngineArgs?,
    ): Observable<TemplateSection> {
        // The resolvers and the mapper run for every component as soon as this method is called,
        // not when the returned stream is subscribed to.
        val observables = components.map {
            templateComponentMapper.mapToTemplateSection(
                it,
                if (it is BannerComponent) {
                    bannerResolver.resolve(it, args)
                } else {
                    feedResolver.resolve(it, args)
                },
                args,
            )
        }
        // concatMap subscribes to the next section only after the previous one completes, so with
        // components A, B, C every item from A comes before any item from B.
        return Observable.fromIterable(observables)
            .concatMap { observable ->
                observable.onErrorResumeNext(
                    Function<Throwable, Observable<TemplateSection>> { throwable ->
                        when (throwable) {
                            is MinimumRequirementsFailedException -> {
                                // The logged index is the failing section's position in the
                                // components list.
                                DebugLog.e(
                                    "<<< TemplateEngine",
                                    "Invalid layout due to section [${observables.indexOf(observable)}] | Required but no data",
                                )
                                // A required section failed, so the whole layout is invalid.
                                Observable.error(throwable)
                            }
                            else -> {
                                DebugLog.e(
                                    "<<< TemplateEngine",
                                    "Skipping section [${observables.indexOf(observable)}] | $throwable",
                                )

                                // Completing this section empty lets concatMap move on to the next
                                // component instead of ending the whole stream.
                                Observable.empty()
                            }
                        }
                    },
                )
            }
            .doFinally { resetDeduplicationCache() }
    }

    /**
     * The minimum section count is stored before the stream is built, so callers can read it as
     * soon as load returns.
     */
    override fun load(
        layout: JsonLayout,
        args: TemplateEngineArgs?,
    ): Observable<TemplateSection> = templatePageFactory
        .fromLayout(layout)
        .also { minimumSectionsToLoad = it.minimumSectionsToLoad }
        .let { createObservableFromTemplate(it.components, args) }

    /**
     * Load relevant FeedTypes that need to be reactive to changes in state.
     *
     * @param layout the template layout to load the [TemplateSection]s from
     * @param args extra data associated with the provided [layout].
     * @param feedTypeEntities the feed types to be listened to reactively.
     */
    override fun loadReactiveItems(
        layout: JsonLayout,
        args: TemplateEngineArgs?,
        feedTypeEntities: List<String>,
    ): Observable<TemplateSection> = templatePageFactory
        .fromLayout(layout)
        .components
        .filter { it.feedType in feedTypeEntities }
        .takeIf { it.isNotEmpty() }
        ?.let { createObservableFromTemplate(it, args) }
        ?: Observable.empty()

    /**
     * Clears the caches used by the [feedResolver].
     */
    private fun resetDeduplicationCache() {
        // Reached through doFinally, so it runs on completion, on error and on disposal of the
        // combined stream.
        feedResolver.resetCaches()
    }
}

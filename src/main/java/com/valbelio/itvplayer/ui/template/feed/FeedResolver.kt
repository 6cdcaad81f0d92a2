package com.valbelio.itvplayer.ui.template.feed

import com.valbelio.itvplayer.entities.feed.FeedResult
import com.valbelio.itvplayer.ui.template.Resolver
import com.valbelio.itvplayer.ui.template.components.ComponentFeedFilter
import com.valbelio.itvplayer.ui.template.components.TemplateComponent
import com.valbelio.itvplayer.ui.template.engine.TemplateEngine.TemplateEngineArgs
import io.reactivex.Observable

/**
 * Given a [TemplateComponent], this resolver will attempt to resolve a [ResolvedFeed]
 */
interface FeedResolver : Resolver<FeedResolver.ResolvedFeed> {

    /**
     * Resolves the feed of the given [component] into a [ResolvedFeed]
     */
    override fun resolve(
        component: TemplateComponent,
        args: TemplateEngineArgs?
    ): Observable<ResolvedFeed>

    /**
     * Clears any cached data held by the Resolver
     */
    fun resetCaches()

    /**
     * Class to fulfill the contract for [FeedResolver]
     */
    class ResolvedFeed(
        override val items: List<FeedResult>,
        val filters: List<ComponentFeedFilter>? = null
    ) : ResolvedItem
}

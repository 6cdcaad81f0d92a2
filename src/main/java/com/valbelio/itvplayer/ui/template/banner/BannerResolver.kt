package com.valbelio.itvplayer.ui.template.banner

import com.valbelio.itvplayer.entities.banner.BannerResult
import com.valbelio.itvplayer.ui.template.Resolver
import com.valbelio.itvplayer.ui.template.components.TemplateComponent
import com.valbelio.itvplayer.ui.template.engine.TemplateEngine
import io.reactivex.Observable

/**
 * Specialised contract/interface for every resolvers that aims to fetch or resolve data for a banner that
 * are displayed within pages.
 */
interface BannerResolver : Resolver<BannerResolver.ResolvedBanner> {

    /**
     *  Banner specific [resolve] function of the generic [Resolver], emitting the resolved banners wrapped
     *  in [BannerResolver.ResolvedBanner].
     *
     * @param component [TemplateComponent] where it's type and other values can be used.
     * @param args [TemplateEngine.TemplateEngineArgs]  for using extra arguments passed into the engine.
     * @return Observable with [ResolvedBanner] for banners results.
     */
    override fun resolve(
        component: TemplateComponent,
        args: TemplateEngine.TemplateEngineArgs?
    ): Observable<ResolvedBanner>

    /**
     * Overrides items with the narrower List<BannerResult>, which Kotlin allows because List is
     * covariant. Callers holding a BannerResolver get banner results without casting, while the
     * generic Resolver still sees ItemResult items.
     */
    class ResolvedBanner(override val items: List<BannerResult>) : Resolver.ResolvedItem
}

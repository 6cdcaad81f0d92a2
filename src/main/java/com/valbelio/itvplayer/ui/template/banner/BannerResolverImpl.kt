package com.valbelio.itvplayer.ui.template.banner

import com.valbelio.itvplayer.entities.banner.BannerResult
import com.valbelio.itvplayer.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.ui.template.components.BannerComponent
import com.valbelio.itvplayer.ui.template.components.TemplateComponent
import com.valbelio.itvplayer.ui.template.engine.TemplateEngine
import com.valbelio.itvplayer.ui.template.types.BannerType
import io.reactivex.Observable
import io.reactivex.Single

class BannerResolverImpl(private val bannerResultMapper: BannerResultMapper) : BannerResolver {

    override fun resolve(
        component: TemplateComponent,
        args: TemplateEngine.TemplateEngineArgs?
    ): Observable<BannerResolver.ResolvedBanner> {
        // For a BannerComponent this always emits exactly one ResolvedBanner, even when fetching
        // fails, because failures become an empty list further down.
        return when (component) {
            is BannerComponent -> resolveBannerType(args, component.type)
                .toSingleEmittingObservable()
                .map { BannerResolver.ResolvedBanner(it) }

            // Components that are not banners resolve to an empty banner result
            else -> Observable.just(BannerResolver.ResolvedBanner(listOf()))
        }

    }

    /**
     * Resolving the banner according to [BannerType]. Category name, when required to process, is extracted out of
     * the [TemplateEngine.TemplateEngineArgs].
     */
    private fun resolveBannerType(
        args: TemplateEngine.TemplateEngineArgs?,
        bannerType: BannerType? = null,
    ): Observable<List<BannerResult>> {
        return bannerResultMapper.getBannerResults(args, bannerType)
            .map { it.items }
            .toNonBlockingObservable()
    }

    /**
     * Some of the sources for the banner may not guarantee a value always to emit (Single or observable). To avoid
     * the whole stream being broken, errors are logged and turned into an empty completion so sources dont have to
     * take care of errors.
     */
    private fun Single<List<BannerResult>>.toNonBlockingObservable(): Observable<List<BannerResult>> {
        return this.toObservable()
            .onErrorResumeNext { t: Throwable ->
                DebugLog.e("<<< BannerResolver", "onErrorResumeNext | Error fetching banner | $t")
                // Completing without a value, instead of erroring, lets toList downstream still
                // emit an empty list. The page then gets no banners instead of a broken stream.
                Observable.empty()
            }
    }

    /**
     * Waits for upstream completion, then merges every emitted list into one. For example, [a] and
     * [b, c] become a single [a, b, c], and no emissions become [].
     */
    private fun Observable<List<BannerResult>>.toSingleEmittingObservable(): Observable<List<BannerResult>> {
        return this
            .toList()
            .map { it.flatten() }
            .toObservable()
    }

}

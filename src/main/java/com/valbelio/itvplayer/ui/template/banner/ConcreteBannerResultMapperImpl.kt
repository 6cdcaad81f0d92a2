/*
 * Answers every BannerResultMapper call with success, ignoring args and banner type and touching
 * no repository.
 */
package com.valbelio.itvplayer.ui.template.banner

import com.valbelio.itvplayer.ui.template.engine.TemplateEngine
import com.valbelio.itvplayer.ui.template.types.BannerType
import io.reactivex.Single

/**
 * Placeholder implementation that always emits empty banner results.
 */
class ConcreteBannerResultMapperImpl() : BannerResultMapper {
    override fun getBannerResults(
        args: TemplateEngine.TemplateEngineArgs?,
        bannerType: BannerType?
    ): Single<BannerResultMapper.BannerResults> {
        // Succeeding rather than failing means BannerResolverImpl emits a ResolvedBanner with no
        // items and logs nothing.
        return Single.just(BannerResultMapper.BannerResults(items = listOf()))
    }
}

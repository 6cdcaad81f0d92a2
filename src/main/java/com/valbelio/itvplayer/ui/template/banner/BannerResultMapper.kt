package com.valbelio.itvplayer.ui.template.banner

import com.valbelio.itvplayer.entities.banner.BannerResult
import com.valbelio.itvplayer.ui.template.engine.TemplateEngine
import com.valbelio.itvplayer.ui.template.types.BannerType
import io.reactivex.Single

/**
 * Mapper for resolving any type of [BannerResult] for feed.
 */
interface BannerResultMapper {

    /**
     * Mapper function implementation for resolving any type of [BannerResult] for feed.
     *
     * @param bannerType is the main selector for this since the [bannerType] determines how the
     * [BannerResult] is to be fetched and called.
     */
    fun getBannerResults(
        args: TemplateEngine.TemplateEngineArgs? = null,
        bannerType: BannerType? = null
    ): Single<BannerResults>

    /**
     * Wrapper holding the list of resolved [BannerResult].
     */
    class BannerResults(val items: List<BannerResult>)
}

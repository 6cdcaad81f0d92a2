/*
 * Maps an advertising banner from the feed into a banner section, passing on its phone and tablet
 * image URLs, click URL and view URLs.
 */
package com.valbelio.itvplayer.feature.home.creators.rows

import com.valbelio.itvplayer.entities.feed.AdvertisingBanner
import com.valbelio.itvplayer.tilefactory.SectionType
import com.valbelio.itvplayer.tilefactory.banner.BannerData
import javax.inject.Inject

class BannerCreator @Inject constructor() {

    /**
     * The arguments go to BannerData by position, so their order must match its constructor.
     */
    fun convertToBanner(advertisingBanner: AdvertisingBanner): SectionType =
        BannerData(
            advertisingBanner.phoneImageUrl,
            advertisingBanner.tabletPortraitImageUrl,
            advertisingBanner.tabletLandscapeImageUrl,
            advertisingBanner.clickUrl,
            advertisingBanner.viewUrls
        ).let { SectionType.Banner(it) }
}

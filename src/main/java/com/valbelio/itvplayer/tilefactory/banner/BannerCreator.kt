package com.valbelio.itvplayer.tilefactory.banner

import com.valbelio.itvplayer.core.model.banner.UpsellBannerType
import com.valbelio.itvplayer.core.model.feed.AdvertisingBanner
import com.valbelio.itvplayer.core.model.sponsorship.CollectionBanner
import com.valbelio.itvplayer.tilefactory.SectionType
import javax.inject.Inject

/**
 * Builds the banner sections the page creators place between their rails.
 */
class BannerCreator @Inject constructor() {

    fun convertToAdvertisingBanner(advertisingBanner: AdvertisingBanner): SectionType =
        SectionType.AdvertisingBanner(
            AdvertisingBannerData(
                phoneImageUrl = advertisingBanner.phoneImageUrl,
                tabletPortraitImageUrl = advertisingBanner.tabletPortraitImageUrl,
                tabletLandscapeImageUrl = advertisingBanner.tabletLandscapeImageUrl,
                clickUrl = advertisingBanner.clickUrl,
                viewUrls = advertisingBanner.viewUrls,
            ),
        )

    /** A content partner page's banner: the ad-served one when it has every format, else the page's image. */
    fun convertToPartnerBanner(bannerImageUrl: String?, adservedBannerInfo: CollectionBanner?, isAvod: Boolean): SectionType =
        SectionType.PartnerBanner(bannerImageUrl, adservedBannerInfo, isAvod)

    /** The subscription upsell banner a category page places after its first rails. */
    fun convertToUpsellBanner(upsellBannerType: UpsellBannerType): SectionType =
        SectionType.UpsellBanner(upsellBannerType)

    /** The news page's banner asking for a region, shown while none is chosen. */
    fun convertToRegionSelectorBanner(): SectionType = SectionType.NewsRegionSelectorBanner
}

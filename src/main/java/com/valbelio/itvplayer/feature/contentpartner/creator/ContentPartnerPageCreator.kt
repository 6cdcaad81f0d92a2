package com.valbelio.itvplayer.feature.contentpartner.creator

import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.core.model.munin.ContainerType
import com.valbelio.itvplayer.core.model.munin.TargetedContainer
import com.valbelio.itvplayer.core.model.sponsorship.CollectionBanner
import com.valbelio.itvplayer.tilefactory.RailType
import com.valbelio.itvplayer.tilefactory.SectionType
import com.valbelio.itvplayer.tilefactory.banner.BannerCreator
import com.valbelio.itvplayer.tilefactory.tile.creator.RailCreator
import javax.inject.Inject

/**
 * Builds the sections of a content partner page: an optional partner banner (adserved or the given image),
 * the non-empty rails, and an upsell banner when one applies.
 */
class ContentPartnerPageCreator @Inject constructor(
    private val bannerCreator: BannerCreator,
    private val railCreator: RailCreator,
    private val premiumInfoProvider: PremiumInfoProvider,
) {

    fun convertToContentPartnerPage(
        response: List<TargetedContainer>,
        bannerImageUrl: String?,
        adservedBannerInfo: CollectionBanner?,
    ): List<SectionType> {
        // Order is fixed: partner banner first, then rails in response order, then any upsell
        // banner last.
        val sections = mutableListOf<SectionType>()
        // First we check if the banner sent by adserver has content for every format
        val hasBannerContent = adservedBannerInfo?.let {
            // A null adserved banner counts as no content, and one blank format URL rejects the
            // whole banner.
            listOf(
                adservedBannerInfo.mobileImageUrl,
                adservedBannerInfo.tabletPortraitImageUrl,
                adservedBannerInfo.tabletLandscapeImageUrl
            ).all { it.isNotBlank() }
        } ?: false

        // The image URL alone is enough because only null is checked; the last argument is true
        // for users without an active subscription.
        if (hasBannerContent || bannerImageUrl != null) {
            // If we have content in the banner, we'll use it. If not, we'll use the default one
            bannerCreator.convertToPartnerBanner(
                bannerImageUrl,
                adservedBannerInfo,
                !premiumInfoProvider.hasActiveSubscription()
            ).let { sections.add(it) }
        }

        val nonEmptyTargetedContainerList = mutableListOf<TargetedContainer>().apply {
            response.forEach { mContainer ->
                if (mContainer.content.items.isNotEmpty()) {
                    add(mContainer)
                }
            }
        }

        // Only Rail containers become sections; any other container type is dropped without error.
        sections.addAll(nonEmptyTargetedContainerList.mapNotNull { container ->
            when (container.containerType) {
                ContainerType.Rail -> {
                    railCreator.convertToRail(container, RailType.mapToRailType(container.displayType))
                }
                else -> null
            }
        })

        // Added only when the provider returns a banner type.
        premiumInfoProvider.getUpsellBannerType()?.let { bannerType ->
            bannerCreator.convertToUpsellBanner(bannerType).let { sections.add(it) }
        }

        return sections
    }
}

/*
 * Holds the query keys, rail version values and the builder for the query map sent with every
 * recommendations request. Each map starts with features, platform, tier and broadcaster, and each
 * optional argument adds its entry only when it is non-null.
 */
package com.valbelio.itvplayer.services.recommendations

import com.valbelio.itvplayer.core.domain.broadcaster.BroadcasterProvider
import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.core.model.feed.MoreLikeThisGroup
import com.valbelio.itvplayer.shared.hsvmodel.HubServiceConfiguration

object RecommendationsServiceUtils {
    /**
     * Rail versions are sent as the version entry; the recommended and more-like-this rails share
     * "1".
     */
    const val RFY_RAIL_VERSION = "1"
    const val OWJ_RAIL_VERSION = "2"
    const val MORE_LIKE_THIS_VERSION = "1"
    const val MORE_LIKE_THIS_SECTION_ID = "morelikethis"

    /**
     * Names on the left are the query keys; PLATFORM_MOBILE is the only platform value sent.
     */
    const val PLATFORM = "platform"
    const val PLATFORM_MOBILE = "mobile"
    const val FEATURES = "features"
    const val TIER = "tier"
    const val BROADCASTER = "broadcaster"
    const val SIZE = "size"
    const val VERSION = "version"
    const val GROUP = "group"
    const val SECTION_ID_KEY = "section_id"
    const val USER_ID_KEY = "user_id"
    const val CCID = "ccid"

    /**
     * Returns a mutable map so callers can add or overwrite entries such as section_id and user_id
     * after building it.
     */
    fun createQueryParams(
        broadcasterProvider: BroadcasterProvider,
        premiumInfoProvider: PremiumInfoProvider,
        max: Int? = null,
        version: String? = null,
        group: MoreLikeThisGroup? = null,
        sectionId: String? = null,
        ccid: String? = null
    ): MutableMap<String, String> =
        mutableMapOf(
            FEATURES to HubServiceConfiguration.nonHdFeatureSet.toString(),
            PLATFORM to PLATFORM_MOBILE,
            TIER to if (premiumInfoProvider.hasActiveSubscription()) "PAID" else "FREE",
            BROADCASTER to broadcasterProvider.name.value
        ).apply {
            // An Int max of 12 is sent as the string "12" under size.
            max?.let { this[SIZE] = it.toString() }
            version?.let { this[VERSION] = it }
            group?.let { this[GROUP] = it.name.lowercase() }
            // When createQuery adds section_id later with put, that value replaces any set here.
            sectionId?.let { this[SECTION_ID_KEY] = it }
            ccid?.let { this[CCID] = it }
        }
}

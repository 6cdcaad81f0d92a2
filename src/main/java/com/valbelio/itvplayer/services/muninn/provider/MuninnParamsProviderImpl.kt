/*
 * Supplies fixed and per-user values: a feature list, a broadcaster mapped from the app's
 * broadcaster name, the tiers the current user may see, every tier, and a set of news identifiers.
 * Every property is a getter, so each read builds a new list or re-reads the user and broadcaster.
 */
package com.valbelio.itvplayer.services.muninn.provider

import com.valbelio.itvplayer.core.domain.broadcaster.BroadcasterProvider
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.model.broadcaster.BroadcasterName
import com.valbelio.itvplayer.services.muninn.type.Broadcaster
import com.valbelio.itvplayer.services.muninn.type.Feature
import javax.inject.Inject

class MuninnParamsProviderImpl @Inject constructor(
    private val broadcasterProvider: BroadcasterProvider,
    private val userRepository: UserRepository
) : MuninnParamsProvider {
    override val variantFeatureSet get() = listOf(
        Feature.HD,
        Feature.SINGLE_TRACK,
        Feature.MPEG_DASH,
        Feature.WIDEVINE,
        Feature.WIDEVINE_DOWNLOAD,
        Feature.INBAND_TTML,
        Feature.OUTBAND_WEBVTT,
        Feature.INBAND_AUDIO_DESCRIPTION
    )

    override val broadcaster: Broadcaster get() {
        // There is no else branch, so this when must cover every BroadcasterName, and a new name
        // needs its own branch here.
        return when (broadcasterProvider.name) {
            BroadcasterName.ITV -> Broadcaster.ITV
            BroadcasterName.UTV -> Broadcaster.UTV
            BroadcasterName.STV -> Broadcaster.STV
            BroadcasterName.UNKNOWN -> Broadcaster.UNKNOWN
        }
    }

    override val requiredTiers: List<String> get() {
        // A null user, or a null or false hasPaidSubscription, gives FREE only. A paid user gets
        // FREE and then PAID.
        return if (userRepository.user?.hasPaidSubscription == true) {
            listOf(TIER_FREE, TIER_PAID)
        } else {
            listOf(TIER_FREE)
        }
    }

    /**
     * Unlike requiredTiers, this list ignores the user and always holds both tiers.
     */
    override val allTiers get() = listOf(TIER_FREE, TIER_PAID)

    /**
     * These are three fixed strings, returned unchanged on every read.
     */
    override val newsCCIDs: List<String> get() = listOf(
        "ypjrr23",
        "2sqyd7n",
        "zmz8077"
    )

    companion object {
        const val TIER_FREE = "FREE"
        const val TIER_PAID = "PAID"
    }
}

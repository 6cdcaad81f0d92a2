package com.valbelio.itv.feature.player.bottombar.usecase

import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver
import com.valbelio.itvplayer.core.model.feed.PlayableItem
import com.valbelio.itvplayer.core.model.profiles.types.ChildProfile
import javax.inject.Inject

/**
 * Whether the player may offer a subscription: only for on-demand content that is not for
 * children, on an adult profile, to a user the premium offer applies to. The banner is offered
 * until it has been shown once.
 */
class GetUpsellStatusUseCase @Inject constructor(
    private val currentProfileObserver: CurrentProfileObserver,
    private val premiumInfoProvider: PremiumInfoProvider,
) {

    private var bannerShown = false

    operator fun invoke(playlistPlayerRequest: PlaylistPlayerRequest): UpsellStatus {
        val playableItem = playlistPlayerRequest.playbackRequest.playableItem
        val canUpsell = premiumInfoProvider.shouldUpsell &&
            playableItem.type == PlayableItem.Type.VOD &&
            !playableItem.isKidsContent() &&
            currentProfileObserver.currentProfile.value !is ChildProfile
        return UpsellStatus(
            canUpsellButton = canUpsell,
            canUpsellBanner = canUpsell && !bannerShown,
            upsellType = premiumInfoProvider.getUpsellBannerType(),
        )
    }

    fun setBannerShown() {
        bannerShown = true
    }
}

/*
 * Builds sponsorship requests and passes them to the sponsorship service for collection banners
 * and tiles. Both public methods share one request builder. It reads the current user's id and
 * subscription state on each call, so each request reflects the user at that moment. Only the
 * banner call forwards a channel name, and the tile call always sends null. Whatever Result the
 * service returns is passed back unchanged.
 */
package com.valbelio.itvplayer.core.domain.adserved

import com.valbelio.itvplayer.core.domain.account.ItvAccountManager
import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.services.sponsorship.SponsorshipService
import com.valbelio.itvplayer.core.model.sponsorship.Area
import com.valbelio.itvplayer.core.model.sponsorship.CollectionBanner
import com.valbelio.itvplayer.core.model.sponsorship.CollectionTile
import com.valbelio.itvplayer.core.model.sponsorship.SponsorSize
import com.valbelio.itvplayer.core.model.sponsorship.SponsorshipRequest
import javax.inject.Inject

class AdservedRepositoryImpl @Inject constructor(
    private val sponsorshipService: SponsorshipService,
    private val userRepository: UserRepository,
    private val premiumInfoProvider: PremiumInfoProvider,
    private val accountManager: ItvAccountManager,
    devFlagsProvider: DevFlagsProvider,
) : AdservedRepository {
    /**
     * Read once at construction, so a later change to the dev flag does not switch the user source
     * for this instance.
     */
    private val accountManagerEnabled = devFlagsProvider.isDevFlagEnabled(DevFlags.ACCOUNT_MANAGER)

    /**
     * The user id comes from the account manager when the flag is on, otherwise from the user
     * repository. Either source may give null when no user is present, and the request is still
     * built with a null id. The size argument is what tells banner and tile requests apart.
     */
    private fun createSponsorshipRequest(
        size: SponsorSize,
        collectionName: String?,
        categoryName: String?,
        area: Area,
        channelName: String?,
    ): SponsorshipRequest =
        SponsorshipRequest(
            size = size,
            area = area,
            userId = if (accountManagerEnabled) accountManager.user.value?.id else userRepository.user?.id,
            isUserSubscribed = premiumInfoProvider.hasActiveSubscription(),
            categoryName = categoryName,
            channel = channelName,
            collection = collectionName,
        )

    override suspend fun getCollectionBanner(
        area: Area,
        collectionName: String?,
        categoryName: String?,
        channelName: String?,
    ): Result<CollectionBanner> {
        return sponsorshipService.fetchCollectionBanner(
            request = createSponsorshipRequest(
                size = SponsorSize.COLLECTION_BANNER,
                collectionName = collectionName,
                categoryName = categoryName,
                area = area,
                channelName = channelName
            )
        )
    }

    override suspend fun getCollectionTile(
        area: Area,
        collectionName: String?,
        categoryName: String?,
    ): Result<CollectionTile> {
        // The tile method takes no channel name, so the request always carries a null channel.
        return sponsorshipService.fetchCollectionTile(
            request = createSponsorshipRequest(
                size = SponsorSize.COLLECTION_TILE,
                collectionName = collectionName,
                categoryName = categoryName,
                area = area,
                channelName = null
            )
        )
    }
}

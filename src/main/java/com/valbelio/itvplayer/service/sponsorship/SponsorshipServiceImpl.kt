/*
 * Builds ad-server requests from a SponsorshipRequest plus the current time, app version and
 * device details, and turns the responses into sponsorship and banner domain models. Each fetch
 * method normalises request fields through private extension helpers in the companion object,
 * which lowercase values, swap characters and fall back to "x" or NO_USER_VALUE. It then calls the
 * matching SponsorshipApi method and picks images from the response by exact ID match against the
 * companion constants. The collection banner and tile fetches run inside safeApiCallImproved and
 * return Result. The kindred banner and sponsorship fetches return plain values, and their
 * exceptions reach the caller.
 */
package com.valbelio.itvplayer.service.sponsorship

import com.valbelio.itvplayer.core.domain.AppInfoProvider
import com.valbelio.itvplayer.core.domain.device.DeviceInfoProvider
import com.valbelio.itvplayer.core.domain.exceptions.NoValidResultException
import com.valbelio.itvplayer.core.domain.services.sponsorship.SponsorshipService
import com.valbelio.itvplayer.core.domain.utils.safeApiCallImproved
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.profiles.ProfileType
import com.valbelio.itvplayer.core.model.sponsorship.Area
import com.valbelio.itvplayer.core.model.sponsorship.CollectionBanner
import com.valbelio.itvplayer.core.model.sponsorship.CollectionTile
import com.valbelio.itvplayer.core.model.sponsorship.KindredBanner
import com.valbelio.itvplayer.core.model.sponsorship.KindredBannerImage
import com.valbelio.itvplayer.core.model.sponsorship.SponsorSize
import com.valbelio.itvplayer.core.model.sponsorship.Sponsorship
import com.valbelio.itvplayer.core.model.sponsorship.SponsorshipRequest
import com.valbelio.itvplayer.service.sponsorship.response.CollectionBannerResponse
import com.valbelio.itvplayer.service.sponsorship.response.CollectionTilesResponse

/**
 * Keeps no mutable state; every call reads the clock, app version and device info afresh, so calls
 * can run in any order.
 */
class SponsorshipServiceImpl(
    private val api: SponsorshipApi,
    private val timeUtils: TimeUtils,
    private val appInfoProvider: AppInfoProvider,
    private val deviceInfoProvider: DeviceInfoProvider
) : SponsorshipService {

    /**
     * Sends the request's own channel, unlike fetchCollectionTile. Example: categoryName "Kids &
     * Family" is sent as "children.and.family".
     */
    override suspend fun fetchCollectionBanner(
        request: SponsorshipRequest
    ): Result<CollectionBanner> = safeApiCallImproved {
        val sponsorSize = request.toSizeValue()
        val area = request.area.toApiValue()
        val now = timeUtils.now()
        val category = request.toCategoryValue()
        val channel = request.toChannelValue()
        val isSubscribed = request.toSubscriptionValue()
        // A missing user is sent as the NO_USER_VALUE string rather than left out, so the API
        // always receives a userId.
        val userId = request.userId ?: NO_USER_VALUE
        val appVersion = appInfoProvider.appVersionName
        val collection = request.toCollectionValue()
        val manufacturer = deviceInfoProvider.manufacturer
        val model = deviceInfoProvider.model
        val response = api.fetchCollectionBanner(
            size = sponsorSize,
            area = area,
            now = now,
            category = category,
            channel = channel,
            isSubscribed = isSubscribed,
            userId = userId,
            appVersion = appVersion,
            collection = collection,
            manufacturer = manufacturer,
            model = model
        )
        // Runs inside the safeApiCallImproved block, so a NoValidResultException thrown for a
        // missing sharedConfig happens within that wrapper.
        response.mapToAdservedResponse()
    }

    /**
     * Ignores request.channel and always sends ADSERVED_TILE_CHANNEL_ID, which is the same "x"
     * used elsewhere for missing values.
     */
    override suspend fun fetchCollectionTile(
        request: SponsorshipRequest
    ): Result<CollectionTile> = safeApiCallImproved {
        val sponsorSize = request.toSizeValue()
        val area = request.area.toApiValue()
        val now = timeUtils.now()
        val category = request.toCategoryValue()
        val isSubscribed = request.toSubscriptionValue()
        val userId = request.userId ?: NO_USER_VALUE
        val appVersion = appInfoProvider.appVersionName
        val collection = request.toCollectionValue()
        val manufacturer = deviceInfoProvider.manufacturer
        val model = deviceInfoProvider.model
        val response = api.fetchCollectionTile(
            size = sponsorSize,
            area = area,
            now = now,
            category = category,
            channel = ADSERVED_TILE_CHANNEL_ID,
            isSubscribed = isSubscribed,
            userId = userId,
            appVersion = appVersion,
            collection = collection,
            manufacturer = manufacturer,
            model = model
        )
        response.mapToAdservedTileResponse()
    }

    /**
     * Sends no size, category, collection or device fields, and builds the subscription value
     * inline with the same "sub"/"free" strings as toSubscriptionValue.
     */
    override suspend fun fetchKindredBanner(request: SponsorshipRequest): KindredBanner {

        val area = request.area.toApiValue()
        val now = timeUtils.now()
        val isSubscribed = if (request.isUserSubscribed) "sub" else "free"
        val userId = request.userId ?: NO_USER_VALUE
        // ADULT and MAIN profiles both map to "adult"; a null profile type is sent as "x".
        val profileId = when (request.profileType) {
            ProfileType.ADULT, ProfileType.MAIN -> "adult"
            ProfileType.CHILD -> "kids"
            null -> "x"
        }
        val appVersion = appInfoProvider.appVersionName
        val response =
            api.fetchKindredBanner(area, now, isSubscribed, userId, profileId, appVersion)
        // Fails the whole call before any image lookup, so a response with banners but no
        // sharedConfig yields no KindredBanner at all.
        if (response.sharedConfig == null) throw NoValidResultException
        val banners = response.banners
        // A banner ID that is absent leaves that image null rather than failing. The ratio uses
        // float division, so a width of 840 and height of 126 gives about 6.67.
        val mobile = banners.firstOrNull { it.id == KINDRED_BANNER_MOBILE_ID }?.let {
            KindredBannerImage(
                imageUrl = it.imageUrl, aspectRatio = it.width.toFloat() / it.height
            )
        }
        val tablet = banners.firstOrNull { it.id == KINDRED_BANNER_TABLET_PORTRAIT_ID }?.let {
            KindredBannerImage(
                imageUrl = it.imageUrl, aspectRatio = it.width.toFloat() / it.height
            )
        }
        val tabletLandscape = banners.firstOrNull { it.id == KINDRED_BANNER_TABLET_LANDSCAPE_ID }?.let {
            KindredBannerImage(
                imageUrl = it.imageUrl, aspectRatio = it.width.toFloat() / it.height
            )
        }
        val sharedConfig = response.sharedConfig


        return KindredBanner(
            mobileImage = mobile,
            tabletPortraitImage = tablet,
            tabletLandscapeImage = tabletLandscape,
            altText = sharedConfig?.altText.orEmpty(),
            clickUrl = sharedConfig?.clickUrl.orEmpty(),
            impressionUrls = sharedConfig?.impressionUrls.orEmpty().filter { it.isNotEmpty() }
        )
    }

    /**
     * The check is case-sensitive and exact, and it returns before any network call; "citv" would
     * still be fetched.
     */
    override suspend fun fetchSponsorship(request: SponsorshipRequest): Sponsorship? {

        if (request.channel == "CITV") {
            return null
        }

        val size = request.toSizeValue()
        val area = request.area.toApiValue()
        val now = timeUtils.now()
        val channel = request.toChannelValue()
        val category = request.toCategoryValue()
        val isSubscribed = if (request.isUserSubscribed) "sub" else "free"
        val userId = request.userId ?: NO_USER_VALUE
        // Slashes become underscores and hashes become hyphens before the regex runs. Hyphens and
        // underscores survive the regex, so "1a/0012#001" becomes "dflt,1a_0012-001", and a null
        // episodeId gives "dflt,x".
        val contentClassification = "dflt," + (
            request.episodeId
                ?.replace("/", "_")
                ?.replace("#", "-")
                ?.replace("[^A-Za-z0-9-_]".toRegex(), ".")
                ?: "x"
            )
        // Keeps the original case, unlike the category value, so "Love Island" is sent as
        // "Love.Island".
        val programmeTitle =
            request.programmeTitle?.replace("[^A-Za-z0-9-_]".toRegex(), ".") ?: "x"
        val appVersion = appInfoProvider.appVersionName
        val response = api.fetch(
            size, area, now, channel, category, isSubscribed, userId,
            contentClassification, programmeTitle, appVersion
        )

        // This when runs after api.fetch, so a KINDRED_BANNER or COLLECTION_* request still makes
        // the network call and only then throws. Because the when is exhaustive, a new SponsorSize
        // value will not compile until it is handled here.
        val (mobileId, tabletId) = when (request.size) {
            SponsorSize.TOOLBAR_SPONSOR -> TOOLBAR_SPONSORSHIP_MOBILE_ID to TOOLBAR_SPONSORSHIP_TABLET_ID
            SponsorSize.PROGRAMME_SPONSOR -> PROGRAMME_SPONSORSHIP_MOBILE_ID to PROGRAMME_SPONSORSHIP_TABLET_ID
            SponsorSize.KINDRED_BANNER -> {
                throw IllegalArgumentException("XPS should use method fetchXps")
            }

            SponsorSize.COLLECTION_BANNER -> {
                throw IllegalArgumentException("XPS should use method fetchXps")
            }

            SponsorSize.COLLECTION_TILE -> {
                throw IllegalArgumentException("XPS should use method fetchXps")
            }
        }

        // Both images must be present, or the method returns null; a null sponsorImages list has
        // the same effect.
        val mobile = response.sponsorImages?.firstOrNull { it.id == mobileId }
        val tablet = response.sponsorImages?.firstOrNull { it.id == tabletId }
        // Only the first tracking entry is used, and it contributes its two URLs in a fixed order.
        val impressions = response.impressionTracking?.firstOrNull()

        return if (mobile != null && tablet != null) {
            Sponsorship(
                smallImageUrl = mobile.imageSource,
                largeImageUrl = tablet.imageSource,
                trackingImpressionUrls = impressions?.run {
                    listOf(
                        itvImpressionUrl,
                        thirdPartyImpressionUrl
                    )
                } ?: emptyList(),
                text = mobile.sponsorText,
                altText = mobile.altText,
                smallLogoClickUrl = mobile.clickUrl,
                largeLogoClickUrl = tablet.clickUrl
            )
        } else null
    }


    companion object {

        /**
         * Null or blank names become "x". The "kids" replacement matches anywhere in the
         * lowercased text, including inside longer words.
         */
        private fun SponsorshipRequest.toCategoryValue() = this.categoryName.takeIf {
            !it.isNullOrBlank()
        }?.lowercase()
            ?.replace("kids", "children")
            ?.replace("&", "and")
            ?.replace(" ", ".")
            ?.replace(
                "_",
                "."
            ) ?: "x"

        /**
         * The let is not null-safe, so a null passes through it and ends up as "x". "ITV" becomes
         * "itv1". A value of only spaces is kept as it is, unlike in the category and collection
         * helpers.
         */
        private fun SponsorshipRequest.toChannelValue() =
            this.channel?.lowercase().takeIf { !it.isNullOrEmpty() }.let {
                if (it == "itv") "itv1" else it
            } ?: "x"

        /**
         * Example: "Drama & Crime" becomes "drama.and.crime". Unlike the category helper,
         * underscores are left untouched.
         */
        private fun SponsorshipRequest.toCollectionValue() = this.collection.takeIf {
            !it.isNullOrBlank()
        }?.lowercase()
            ?.replace("&", "and")
            ?.replace(" ", ".")
            ?: "x"

        private fun SponsorshipRequest.toSubscriptionValue(): String {
            return if (this.isUserSubscribed) "sub"
            else "free"
        }

        /**
         * The exhaustive when makes every SponsorSize produce a value, and a new enum entry breaks
         * compilation here.
         */
        private fun SponsorshipRequest.toSizeValue() = when (this.size) {
            SponsorSize.TOOLBAR_SPONSOR -> "hubsponsorbutton"
            SponsorSize.PROGRAMME_SPONSOR -> "itvxprogsponsorlogo"
            SponsorSize.KINDRED_BANNER -> "xps"
            SponsorSize.COLLECTION_BANNER -> "collectionbanner"
            SponsorSize.COLLECTION_TILE -> "collectiontile"
        }

        /**
         * Every area gets the "itvplayer." prefix, so LIVE_AND_FAST is sent as "itvplayer.livetv".
         */
        private fun Area.toApiValue() = "itvplayer." + when (this) {
            Area.SPLASH -> "loading"
            Area.HOMEPAGE -> "homepage"
            Area.LIVE_AND_FAST -> "livetv"
            Area.CATEGORIES -> "category"
            Area.SEARCH -> "search"
            Area.MY_ITVX -> "myitv"
            Area.COLLECTIONS -> "collections" // Not "collection"
            Area.CONTENT_PARTNER -> "contentpartner"
            Area.WORLD_CUP -> "worldcup"
            Area.VIDEO -> "video"
            Area.PREMIUM -> "premium"
            Area.NEW_AND_NEXT -> "newandnext"
        }

        /**
         * The early sharedConfig check is what makes the later non-null assertion hold. A missing
         * banner ID produces an empty URL string, not null.
         */
        private fun CollectionBannerResponse.mapToAdservedResponse(): CollectionBanner {
            val response = this
            response.sharedConfig ?: throw NoValidResultException

            val mobile = response
                .banners
                .firstOrNull { it.id == ADSERVED_BANNER_MOBILE_ID }

            val tabletPortrait = response
                .banners
                .firstOrNull { it.id == ADSERVED_BANNER_TABLET_PORTRAIT_ID }

            val tabletLandscape = response
                .banners
                .firstOrNull { it.id == ADSERVED_BANNER_TABLET_LANDSCAPE_ID }

            return CollectionBanner(
                mobileImageUrl = mobile?.imageUrl.orEmpty(),
                tabletPortraitImageUrl = tabletPortrait?.imageUrl.orEmpty(),
                tabletLandscapeImageUrl = tabletLandscape?.imageUrl.orEmpty(),
                impressionUrls = response.sharedConfig!!.impressionUrls.filter { it.isNotEmpty() }
            )
        }

        /**
         * Follows the same rule as the banner mapper: sharedConfig is required, and missing tiles
         * give empty URLs. The click URL comes from the shared clickTracker.
         */
        private fun CollectionTilesResponse.mapToAdservedTileResponse(): CollectionTile {
            val response = this
            response.sharedConfig ?: throw NoValidResultException

            val portrait = response.tiles.firstOrNull { it.id == ADSERVED_TILE_PORTRAIT_ID }
            val landscape = response.tiles.firstOrNull { it.id == ADSERVED_TILE_LANDSCAPE_ID }

            return CollectionTile(
                portraitImageUrl = portrait?.imageUrl.orEmpty(),
                landscapeImageUrl = landscape?.imageUrl.orEmpty(),
                clickUrl = response.sharedConfig!!.clickTracker,
                impressionUrls = response.sharedConfig!!.impressionUrls.filter { it.isNotEmpty() }
            )
        }

        /**
         * Sent as userId whenever the request has no user.
         */
        const val NO_USER_VALUE = "nli"

        @Deprecated("Not being used")
        const val TOOLBAR_SPONSORSHIP_MOBILE_ID = "Mobile_54x54"

        @Deprecated("Not being used")
        const val TOOLBAR_SPONSORSHIP_TABLET_ID = "Tablet_246x54"

        @Deprecated("Not being used")
        const val PROGRAMME_SPONSORSHIP_MOBILE_ID = "ITVXProgrammeSponsor75x30"

        @Deprecated("Not being used")
        const val PROGRAMME_SPONSORSHIP_TABLET_ID = "ITVXProgrammeSponsor150x60"
        /**
         * These IDs are compared with == against each response entry's id, so only an exact string
         * match selects an image.
         */
        const val ADSERVED_BANNER_MOBILE_ID = "Banner_960x360"
        const val ADSERVED_BANNER_TABLET_PORTRAIT_ID = "Banner_2304x300"
        const val ADSERVED_BANNER_TABLET_LANDSCAPE_ID = "Banner_3840x400"
        const val ADSERVED_TILE_PORTRAIT_ID = "PortraitTile_1080x1620"
        const val ADSERVED_TILE_LANDSCAPE_ID = "LandscapeTile_1920x1080"
        const val ADSERVED_TILE_CHANNEL_ID = "x"
        const val KINDRED_BANNER_MOBILE_ID = "MobileXBanner_840x126"
        const val KINDRED_BANNER_TABLET_PORTRAIT_ID = "MobileXBanner_2016x173"
        const val KINDRED_BANNER_TABLET_LANDSCAPE_ID = "MobileXBanner_2772x162"
    }
}

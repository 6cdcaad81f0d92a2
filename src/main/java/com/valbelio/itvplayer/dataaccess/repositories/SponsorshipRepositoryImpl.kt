/*
 * Builds sponsorship requests for programme heroes, the splash screen and toolbar slots, each
 * carrying the current user's id and subscription flag. All of them go through one helper that
 * fetches from SponsorshipService and fires every returned impression-tracking URL. Hero and
 * splash lookups return their result directly. Toolbar updates launch in appScope and write into a
 * shared state flow exposed by getSponsorshipFlow, so the value written last stays.
 */
package com.valbelio.itvplayer.dataaccess.repositories

import com.valbelio.itvplayer.core.domain.infrastructure.networking.HttpClient
import com.valbelio.itvplayer.core.domain.infrastructure.networking.HttpRequest
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.services.sponsorship.SponsorshipService
import com.valbelio.itvplayer.core.domain.sponsorship.SponsorshipRepository
import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.core.model.sponsorship.Area
import com.valbelio.itvplayer.core.model.sponsorship.Area.LIVE_AND_FAST
import com.valbelio.itvplayer.core.model.sponsorship.Area.VIDEO
import com.valbelio.itvplayer.core.model.sponsorship.SponsorSize.PROGRAMME_SPONSOR
import com.valbelio.itvplayer.core.model.sponsorship.SponsorSize.TOOLBAR_SPONSOR
import com.valbelio.itvplayer.core.model.sponsorship.Sponsorship
import com.valbelio.itvplayer.core.model.sponsorship.SponsorshipRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

class SponsorshipRepositoryImpl(
    private val sponsorshipService: SponsorshipService,
    private val userRepository: UserRepository,
    private val httpClient: HttpClient,
    private val appScope: CoroutineScope
) : SponsorshipRepository {

    /**
     * Starts null and stays null until the first launched fetch finishes; a failed fetch writes
     * null over any earlier value.
     */
    private val sponsorshipState = MutableStateFlow<Sponsorship?>(null)

    override suspend fun getProgrammeHeroSponsorship(programme: Programme?): Flow<Sponsorship?> {
        with(programme) {
            // Because this is the nullable programme, a null programme sends only size, area and
            // user fields; otherwise only the first category is sent, and the episode and channel
            // come from the latest production.
            val request = SponsorshipRequest(
                size = PROGRAMME_SPONSOR,
                area = VIDEO,
                userId = userRepository.user?.id,
                isUserSubscribed = userRepository.user?.hasVerifiedSubscription ?: false,
                episodeId = this?.latestProduction?.episodeId,
                programmeTitle = this?.title,
                categoryName = this?.categories?.firstOrNull(),
                channel = this?.latestProduction?.channel?.value
            )

            val sponsorship: Sponsorship? = fetchSponsorshipAndTrackImpressions(request)

            // Emits this one value and completes, so it does not follow later changes to
            // sponsorshipState.
            return flowOf(sponsorship)
        }
    }

    /**
     * Awaits the fetch in the caller's coroutine and leaves sponsorshipState untouched.
     */
    override suspend fun getSponsorship(): Sponsorship? = fetchSponsorshipAndTrackImpressions(
        SponsorshipRequest(
            size = TOOLBAR_SPONSOR,
            area = Area.SPLASH,
            userId = userRepository.user?.id,
            isUserSubscribed = userRepository.user?.hasVerifiedSubscription ?: false
        )
    )

    override fun getSponsorshipFlow(): Flow<Sponsorship?> = sponsorshipState

    override fun updateSponsorship(area: Area) {
        val request = SponsorshipRequest(
            size = TOOLBAR_SPONSOR,
            area = area,
            userId = userRepository.user?.id,
            isUserSubscribed = userRepository.user?.hasVerifiedSubscription ?: false
        )
        // Returns at once, and the result lands in sponsorshipState whenever the fetch in appScope
        // completes.
        appScope.launch {
            sponsorshipState.value = fetchSponsorshipAndTrackImpressions(request)
        }
    }

    /**
     * isCategoryPage true selects CATEGORIES and false selects NEW_AND_NEXT, and the category name
     * is sent in both cases.
     */
    override fun updateSponsorshipForPageWithCategoryTabs(category: String, isCategoryPage: Boolean) {
        val request = SponsorshipRequest(
            size = TOOLBAR_SPONSOR,
            area = if (isCategoryPage) Area.CATEGORIES else Area.NEW_AND_NEXT,
            userId = userRepository.user?.id,
            isUserSubscribed = userRepository.user?.hasVerifiedSubscription ?: false,
            categoryName = category
        )
        appScope.launch {
            sponsorshipState.value = fetchSponsorshipAndTrackImpressions(request)
        }
    }

    /**
     * The channelId is sent as the request's channel.
     */
    override fun updateSponsorshipForLivePage(channelId: String) {
        val request = SponsorshipRequest(
            size = TOOLBAR_SPONSOR,
            area = LIVE_AND_FAST,
            userId = userRepository.user?.id,
            isUserSubscribed = userRepository.user?.hasVerifiedSubscription ?: false,
            channel = channelId
        )
        appScope.launch {
            sponsorshipState.value = fetchSponsorshipAndTrackImpressions(request)
        }
    }

    /**
     * Tracking URLs are fired in list order, and only when a sponsorship with URLs comes back.
     * runCatching turns any throw, from the service or from firing a URL, into null.
     */
    suspend fun fetchSponsorshipAndTrackImpressions(request: SponsorshipRequest) = runCatching {
        sponsorshipService.fetchSponsorship(request).also { sponsorship ->
            sponsorship?.trackingImpressionUrls?.forEach {
                httpClient.fire(HttpRequest.Builder(it).build())
            }
        }
    }.getOrNull()
}

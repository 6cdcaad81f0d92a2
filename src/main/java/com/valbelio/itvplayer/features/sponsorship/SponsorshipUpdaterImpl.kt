/*
 * Builds a SponsorshipRequest from the current user and assigns it to the repository, replacing
 * the previous request. Every variant sets the subscription flag from the user; all but the splash
 * variant also set the user id, and the category and channel variants each add one extra field.
 * Only update starts from lastSponsorshipRequest, keeping its other fields while refreshing the
 * user data.
 */
package com.valbelio.itvplayer.features.sponsorship

import com.valbelio.itvplayer.entities.channel.Channel
import com.valbelio.itvplayer.entities.sponsorship.SponsorshipRequest
import com.valbelio.itvplayer.repositories.SponsorshipRepository
import com.valbelio.itvplayer.repositories.UserRepository

class SponsorshipUpdaterImpl(
    private val sponsorshipRepository: SponsorshipRepository,
    private val userRepository: UserRepository
) : SponsorshipUpdater {

    override fun resetAndUpdate() {
        sponsorshipRepository.sponsorshipRequest =
            SponsorshipRequest(
                doesUserHaveSubscription = doesUserHaveSubscription(),
                userId = userRepository.user?.id
            )
    }

    /**
     * Copies the last request so its category or channel survive, unlike resetAndUpdate, which
     * drops them.
     */
    override fun update() {
        sponsorshipRepository.lastSponsorshipRequest.copy(
            doesUserHaveSubscription = doesUserHaveSubscription(),
            userId = userRepository.user?.id
        ).also { sponsorshipRepository.sponsorshipRequest = it }
    }

    override fun updateWithCategory(name: String) {
        sponsorshipRepository.sponsorshipRequest =
            SponsorshipRequest(
                doesUserHaveSubscription = doesUserHaveSubscription(),
                categoryId = name,
                userId = userRepository.user?.id
            )
    }

    override fun updateWithChannel(channel: Channel) {
        sponsorshipRepository.sponsorshipRequest =
            SponsorshipRequest(
                doesUserHaveSubscription = doesUserHaveSubscription(),
                channelId = channel,
                userId = userRepository.user?.id
            )

    }

    override fun updateWithHome() {
        sponsorshipRepository.sponsorshipRequest =
            SponsorshipRequest(
                doesUserHaveSubscription = doesUserHaveSubscription(),
                userId = userRepository.user?.id
            )
    }

    /**
     * Only the subscription flag is set here; no user id is sent.
     */
    override fun updateWithSplash() {
        sponsorshipRepository.sponsorshipRequest =
            SponsorshipRequest(
                doesUserHaveSubscription = doesUserHaveSubscription()
            )
    }

    /**
     * A null user counts as having no subscription, so this yields false.
     */
    private fun doesUserHaveSubscription() =
        userRepository.user?.hasVerifiedSubscription ?: false
}

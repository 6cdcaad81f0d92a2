package com.valbelio.itvplayer.core.model.sponsorship

import com.valbelio.itvplayer.core.model.profiles.ProfileType

/**
 * Data class used when valid sponsor slot is requested
 *
 * @param size Sponsor size.
 * @param area Sponsorship position/Area.
 * @param userId User id.
 * @param profileType - Profile type.
 * @param isUserSubscribed - Whether the user has a subscription.
 * @param episodeId - Id of the episode to display the sponsor for.
 * @param programmeTitle - Title of the program to display the sponsor for
 * @param categoryName - Name of the parent category of the episode to display the sponsor for.
 * @param channel - Name of the parent channel of the episode to display the sponsor for
 * @param collection - Name of the Parent Collection of the program to display the sponsor for
 */
data class SponsorshipRequest(
    val size: SponsorSize,
    val area: Area,
    val userId: String? = null,
    val profileType: ProfileType? = null,
    val isUserSubscribed: Boolean = false,
    val episodeId: String? = null,
    val programmeTitle: String? = null,
    val categoryName: String? = null,
    val channel: String? = null,
    val collection:String? = null,
)

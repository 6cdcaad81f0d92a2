package com.valbelio.itvplayer.services.account.parsers

import com.valbelio.itvplayer.core.model.profiles.Profile
import com.valbelio.itvplayer.services.account.serial.responses.ProfileResponse

/**
 * Turns profile responses of the account API into profiles.
 */
interface ProfilesResponseMapper {
    fun mapResponseToProfile(response: ProfileResponse): Profile

    fun mapResponseToProfilesList(response: List<ProfileResponse>): List<Profile>
}

/*
 * Declares the contract for turning a profile service response into a domain Profile.
 */
package com.valbelio.itvplayer.services.profiles.mapper

import com.valbelio.itvplayer.entities.profiles.Profile
import com.valbelio.itvplayer.services.profiles.serial.ProfileResponse

interface ProfilesMapper {

    fun mapResponseToProfile(response: ProfileResponse): Profile
}

/*
 * Converts deserialized profile responses into domain profiles, either singly or as a list. The
 * list mapping calls the single-item mapping once per element. The single-item mapping picks the
 * domain profile type from the serialized profile type, and a private helper translates the
 * protection level.
 */
package com.valbelio.itvplayer.services.account.parsers

import com.valbelio.itvplayer.core.domain.infrastructure.networking.DataException
import com.valbelio.itvplayer.core.model.profiles.Profile
import com.valbelio.itvplayer.core.model.profiles.ProtectionLevel
import com.valbelio.itvplayer.core.model.profiles.types.AdultProfile
import com.valbelio.itvplayer.core.model.profiles.types.ChildProfile
import com.valbelio.itvplayer.core.model.profiles.types.MainProfile
import com.valbelio.itvplayer.services.account.serial.SerialProfileType
import com.valbelio.itvplayer.services.account.serial.SerialProtectionLevel
import com.valbelio.itvplayer.services.account.serial.responses.ProfileResponse

import javax.inject.Inject

class ProfilesResponseMapperImpl @Inject constructor() : ProfilesResponseMapper {
    override fun mapResponseToProfile(response: ProfileResponse): Profile {
        // A missing profile type throws DataException instead of falling back to a default.
        // Because the list mapping calls this method for every element, one bad element fails the
        // whole list.
        return when (response.profileType ?: throw DataException()) {
            SerialProfileType.MAIN -> MainProfile(
                response.profileId,
                response.nickname,
                mapProtectionLevel(response.protectionLevel)
            )

            SerialProfileType.ADULT -> AdultProfile(
                response.profileId,
                response.nickname,
                mapProtectionLevel(response.protectionLevel)
            )

            // Child profiles take no protection level, so any level in the response is ignored.
            SerialProfileType.CHILD -> ChildProfile(
                response.profileId,
                response.nickname
            )
        }
    }

    override fun mapResponseToProfilesList(response: List<ProfileResponse>): List<Profile> {
        // Keeps the input order, and an empty input list gives an empty list.
        return response.map { mapResponseToProfile(it) }
    }

    companion object {
        private fun mapProtectionLevel(level: SerialProtectionLevel?): ProtectionLevel {
            return when (level) {
                // An absent level maps to NONE, which is the one domain value that
                // fromProtectionLevel turns back into null.
                null -> ProtectionLevel.NONE
                SerialProtectionLevel.PROFILE_AND_CONTENT -> ProtectionLevel.PROFILE_AND_CONTENT
                SerialProtectionLevel.PROFILE_ONLY -> ProtectionLevel.PROFILE_ONLY
                SerialProtectionLevel.CONTENT_ONLY -> ProtectionLevel.CONTENT_ONLY
            }
        }
    }
}

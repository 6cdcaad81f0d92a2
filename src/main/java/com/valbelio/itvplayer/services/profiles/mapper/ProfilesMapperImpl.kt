/*
 * Converts a ProfileResponse into one of three Profile subtypes, chosen by its profile type.
 * mapResponseToProfile dispatches to one extension builder per subtype. Each builder copies the id
 * and nickname. The main and adult builders also translate the nullable serial protection level
 * through deserialize. Nothing is kept between calls.
 */
package com.valbelio.itvplayer.services.profiles.mapper

import com.valbelio.itvplayer.entities.profiles.Profile
import com.valbelio.itvplayer.entities.profiles.ProtectionLevel
import com.valbelio.itvplayer.entities.profiles.types.AdultProfile
import com.valbelio.itvplayer.entities.profiles.types.ChildProfile
import com.valbelio.itvplayer.entities.profiles.types.MainProfile
import com.valbelio.itvplayer.services.profiles.serial.ProfileResponse
import com.valbelio.itvplayer.services.profiles.serial.SerialProfileType
import com.valbelio.itvplayer.services.profiles.serial.SerialProtectionLevel
import javax.inject.Inject

class ProfilesMapperImpl @Inject constructor() : ProfilesMapper {

    override fun mapResponseToProfile(response: ProfileResponse): Profile {

        // This when has no else branch, so a new serial profile type needs its own branch here
        // before the code compiles.
        return when (response.profileType) {
            SerialProfileType.MAIN -> response.mapAsMain()
            SerialProfileType.ADULT -> response.mapAsAdult()
            SerialProfileType.CHILD -> response.mapAsChild()
        }
    }

    fun ProfileResponse.mapAsMain(): MainProfile {

        return MainProfile(
            id = profileId,
            nickname = nickname,
            protectionLevel = protectionLevel.deserialize()
        )
    }

    /**
     * Child profiles take no protection level, so any protectionLevel in the response is dropped.
     */
    fun ProfileResponse.mapAsChild(): ChildProfile {

        return ChildProfile(
            id = profileId,
            nickname = nickname,
        )
    }

    fun ProfileResponse.mapAsAdult(): AdultProfile {

        return AdultProfile(
            id = profileId,
            nickname = nickname,
            protectionLevel = protectionLevel.deserialize()
        )
    }

    fun SerialProtectionLevel?.deserialize(): ProtectionLevel {

        return when (this) {
            // A missing protection level becomes NONE. For example, an adult response without one
            // yields an AdultProfile with ProtectionLevel.NONE.
            null -> ProtectionLevel.NONE
            SerialProtectionLevel.PROFILE_AND_CONTENT -> ProtectionLevel.PROFILE_AND_CONTENT
            SerialProtectionLevel.PROFILE_ONLY -> ProtectionLevel.PROFILE_ONLY
            SerialProtectionLevel.CONTENT_ONLY -> ProtectionLevel.CONTENT_ONLY
        }
    }
}

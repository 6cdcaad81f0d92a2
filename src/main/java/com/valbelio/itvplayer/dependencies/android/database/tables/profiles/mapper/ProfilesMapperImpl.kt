/*
 * Converts between stored ProfileEntity rows and the Profile model types. On read the subtype is
 * chosen from the type column; on write it is chosen from the runtime class. Profile carries no
 * userId, so callers must supply it when writing.
 */
package com.valbelio.itvplayer.dependencies.android.database.tables.profiles.mapper

import com.valbelio.itvplayer.core.model.profiles.Profile
import com.valbelio.itvplayer.core.model.profiles.ProfileType
import com.valbelio.itvplayer.core.model.profiles.types.AdultProfile
import com.valbelio.itvplayer.core.model.profiles.types.ChildProfile
import com.valbelio.itvplayer.core.model.profiles.types.MainProfile
import com.valbelio.itvplayer.dependencies.android.database.tables.profiles.entities.ProfileEntity

public class ProfilesMapperImpl : ProfilesMapper {
    override fun mapEntityToProfile(profileEntity: ProfileEntity): Profile = profileEntity.let {
        when (it.type) {
            ProfileType.MAIN -> MainProfile(it.id, it.nickname, it.protectionLevel)
            ProfileType.ADULT -> AdultProfile(it.id, it.nickname, it.protectionLevel)
            // ChildProfile is built without the stored protectionLevel, so that value is not
            // passed on when reading.
            ProfileType.CHILD -> ChildProfile(it.id, it.nickname)
        }
    }

    override fun mapProfileToEntity(userId: String, profile: Profile): ProfileEntity {
        // Any Profile subtype other than these three throws, so a new subtype needs a branch here
        // and in mapEntityToProfile.
        val profileType = when (profile) {
            is MainProfile -> ProfileType.MAIN
            is AdultProfile -> ProfileType.ADULT
            is ChildProfile -> ProfileType.CHILD
            else -> throw IllegalArgumentException("Calling getType on unhandled type")
        }
        return ProfileEntity(
            id = profile.id,
            userId = userId,
            type = profileType,
            nickname = profile.nickname,
            protectionLevel = profile.protectionLevel
        )
    }

    /**
     * Maps each element with the same userId, keeping list order.
     */
    override fun mapProfileToEntity(userId: String, profiles: List<Profile>): List<ProfileEntity> =
        profiles.map { mapProfileToEntity(userId, it) }

    override fun mapEntityToProfile(profileEntities: List<ProfileEntity>): List<Profile> =
        profileEntities.map { mapEntityToProfile(it) }
}

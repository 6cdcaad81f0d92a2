/*
 * Declares single and list conversions in both directions. Writing takes the owning userId as a
 * separate argument, which the row stores beside each profile.
 */
package com.valbelio.itvplayer.dependencies.android.database.tables.profiles.mapper

import com.valbelio.itvplayer.core.model.profiles.Profile
import com.valbelio.itvplayer.dependencies.android.database.tables.profiles.entities.ProfileEntity

/**
 * Converts between stored profile rows and domain profiles.
 */
interface ProfilesMapper {
    fun mapEntityToProfile(profileEntity: ProfileEntity): Profile

    fun mapEntityToProfile(profileEntities: List<ProfileEntity>): List<Profile>

    fun mapProfileToEntity(userId: String, profile: Profile): ProfileEntity

    /**
     * One userId is given for the whole list.
     */
    fun mapProfileToEntity(userId: String, profiles: List<Profile>): List<ProfileEntity>
}

/*
 * Maps one user's profiles to rows and back with ProfilesMapperImpl. Each row carries the given
 * user id and the ProfileType that matches the profile's class. Reading the rows back returns
 * equal profiles of the same kinds, in the same order.
 */
package com.valbelio.itvplayer.dependencies.android.database.tables.profiles.mapper

import com.valbelio.itvplayer.core.model.profiles.ProfileType
import com.valbelio.itvplayer.core.model.profiles.ProtectionLevel
import com.valbelio.itvplayer.core.model.profiles.types.AdultProfile
import com.valbelio.itvplayer.core.model.profiles.types.ChildProfile
import com.valbelio.itvplayer.core.model.profiles.types.MainProfile
import org.junit.Assert.assertEquals
import org.junit.Test

class ProfilesMapperTest {

    @Test
    fun `stored profiles keep their owner and come back as the same kinds`() {
        val mapper = ProfilesMapperImpl()
        val profiles = listOf(
            MainProfile("p1", "Sam", ProtectionLevel.PROFILE_ONLY),
            AdultProfile("p2", "Alex", ProtectionLevel.CONTENT_ONLY),
            ChildProfile("p3", "Kim"),
        )

        // The user id is passed once and copied onto every row.
        val rows = mapper.mapProfileToEntity("user-1", profiles)

        assertEquals(listOf("user-1", "user-1", "user-1"), rows.map { it.userId })
        assertEquals(listOf(ProfileType.MAIN, ProfileType.ADULT, ProfileType.CHILD), rows.map { it.type })
        // A child profile is built without a protection level and still reads back equal.
        assertEquals(profiles, mapper.mapEntityToProfile(rows))
    }
}

/*
 * Keeps a user together with their profiles, read back by user id as one SavedAccount flow. The
 * three save overloads write the user with profiles, the user alone, or the profiles alone.
 */
package com.valbelio.itvplayer.core.domain.database

import com.valbelio.itvplayer.core.model.account.SavedAccount
import com.valbelio.itvplayer.core.model.profiles.Profile
import com.valbelio.itvplayer.core.model.user.User
import kotlinx.coroutines.flow.Flow

/**
 * The stored account: the user together with their profiles.
 */
interface AccountLocalDataSource {
    suspend fun account(userId: String): Flow<SavedAccount?>

    suspend fun deleteAll()

    suspend fun save(user: User, profiles: List<Profile>)

    suspend fun save(user: User): Boolean

    suspend fun save(userId: String, profiles: List<Profile>): Boolean
}

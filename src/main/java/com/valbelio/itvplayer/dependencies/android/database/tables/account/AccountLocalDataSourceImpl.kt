/*
 * Joins a user and that user's profiles into one SavedAccount stream, and sends saves and deletes
 * to the user and profile data sources. Both sources are read and written under the same user id,
 * and the account is only as complete as the pair of rows stored for that id.
 */
package com.valbelio.itvplayer.dependencies.android.database.tables.account

import com.valbelio.itvplayer.core.domain.database.AccountLocalDataSource
import com.valbelio.itvplayer.core.domain.database.ProfileLocalDataSource
import com.valbelio.itvplayer.core.domain.database.UserLocalDataSource
import com.valbelio.itvplayer.core.model.account.SavedAccount
import com.valbelio.itvplayer.core.model.profiles.Profile
import com.valbelio.itvplayer.core.model.user.User
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class AccountLocalDataSourceImpl @Inject constructor(
    private val userLocalDataSource: UserLocalDataSource,
    private val profileLocalDataSource: ProfileLocalDataSource
) : AccountLocalDataSource {

    override suspend fun account(userId: String): Flow<SavedAccount?> {
        // combine waits until both flows have emitted once, then builds a new SavedAccount
        // whenever either changes; the user may be null while profiles stay a list.
        return userLocalDataSource.getUserFlow(userId)
            .combine(profileLocalDataSource.getUserProfilesFlow(userId)) { user: User?, listOfProfiles: List<Profile> ->
                SavedAccount(user, listOfProfiles)
            }
    }

    override suspend fun deleteAll() {
        profileLocalDataSource.deleteAll()
        userLocalDataSource.deleteAll()
    }

    override suspend fun save(user: User, profiles: List<Profile>) {
        // The user is written first, and its id becomes the key for the profiles, so both halves
        // of the account share one id.
        userLocalDataSource.saveInsideOuterTransaction(user)
        profileLocalDataSource.saveInsideOuterTransaction(user.id, profiles)
    }

    override suspend fun save(user: User) = userLocalDataSource.save(user)

    override suspend fun save(userId: String, profiles: List<Profile>) =
        profileLocalDataSource.save(userId, profiles)
}

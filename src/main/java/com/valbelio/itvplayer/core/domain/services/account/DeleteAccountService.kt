/*
 * Deletes a user's account with a deletion token and email.
 */
package com.valbelio.itvplayer.core.domain.services.account

import com.valbelio.itvplayer.core.model.user.User

interface DeleteAccountService {
    suspend fun delete(user: User, deletionToken: String, email: String): Result<Unit>
}

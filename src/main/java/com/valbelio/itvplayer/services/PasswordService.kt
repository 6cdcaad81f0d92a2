/*
 * Declares a password reset by email whose Single carries only success or error.
 */
package com.valbelio.itvplayer.services

import io.reactivex.Single

interface PasswordService {
    fun resetPassword(email: String): Single<Unit>
}

/*
 * Three login states; only SignedIn carries the User.
 */
package com.valbelio.itvplayer.core.model.user

sealed class UserStatus {
    data object Loading : UserStatus()
    data object SignedOut : UserStatus()
    data class SignedIn(val user: User) : UserStatus()
}

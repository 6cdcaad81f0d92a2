/*
 * Reports a profile activation outcome: offline, success carrying tokens, or an error whose code
 * and exception may each be null.
 */
package com.valbelio.itvplayer.entities.profiles

sealed class ActivateProfileStatus {
    object Offline : ActivateProfileStatus()

    data class Success(val activateProfileSuccess: ActivateProfileSuccess) : ActivateProfileStatus()

    data class Error(
        val errorCode: Int?,
        val exception: Exception?
    ) : ActivateProfileStatus()
}

/*
 * Represents activation outcomes: success carrying tokens, offline, or an error with a nullable
 * code and exception.
 */
package com.valbelio.itvplayer.core.model.profiles

sealed class ActivateProfileStatus {

    data class Success(val activateProfileSuccess: ActivateProfileSuccess) : ActivateProfileStatus()

    object Offline : ActivateProfileStatus()

    data class Error(val errorCode: Int?, val exception: Exception?) : ActivateProfileStatus()
}

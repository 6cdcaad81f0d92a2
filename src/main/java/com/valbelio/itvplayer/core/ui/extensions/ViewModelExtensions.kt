/*
 * Maps a throwable to the string resource id of a user-facing error message, with a default
 * message for anything unmatched. The member form calls the top-level function.
 */
package com.valbelio.itvplayer.core.ui.extensions

import com.valbelio.itvplayer.core.domain.error.PasswordInvalidException
import com.valbelio.itvplayer.core.domain.error.PinInvalidException
import com.valbelio.itvplayer.core.domain.error.PinUpdateException
import com.valbelio.itvplayer.core.domain.error.UserNotSignedInException
import com.valbelio.itvplayer.core.ui.R

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

/**
 * UnknownHostException and SocketTimeoutException are IOExceptions, so they must come before the
 * IOException branch to get the timeout text. A null throwable matches no type and gets the
 * default.
 */
fun translateExceptionToStringId(throwable: Throwable?): Int = when (throwable) {
    is UnknownHostException, is TimeoutException, is SocketTimeoutException -> R.string.error_network_timeout
    is IOException -> R.string.error_no_network
    is UserNotSignedInException, is PinUpdateException, is ClassCastException,
    is NullPointerException, -> R.string.error_message_default
    is PinInvalidException -> R.string.profile_error_invalid_pin
    is PasswordInvalidException -> R.string.profile_enter_password_error
    else -> R.string.error_message_default
}

/** The same mapping, called on the exception itself. */
@JvmName("translateToStringId")
fun Throwable.translateExceptionToStringId(): Int = translateExceptionToStringId(this)

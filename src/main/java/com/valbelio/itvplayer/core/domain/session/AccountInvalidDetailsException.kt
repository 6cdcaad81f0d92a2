package com.valbelio.itvplayer.core.domain.session

import com.valbelio.itvplayer.core.domain.error.ItvException

/**
 * The account service refused the sign-in details (wrong email or password).
 * [statusCode] is the HTTP status of the refusal, when one was received.
 */
class AccountInvalidDetailsException(val statusCode: Int? = null) : ItvException(statusCode, "Invalid account details")

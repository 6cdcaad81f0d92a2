package com.valbelio.itvplayer.core.domain.session

/**
 * The account service refused the sign-in details (wrong email or password).
 * [statusCode] is the HTTP status of the refusal, when one was received.
 */
class AccountInvalidDetailsException(val statusCode: Int? = null) : Exception("Invalid account details")

package com.valbelio.itvplayer.core.domain.session

/**
 * The account is locked out after too many failed sign-ins.
 * [statusCode] is the HTTP status of the refusal, when one was received.
 */
class AccountLockoutException(val statusCode: Int? = null) : Exception("Account locked out")

package com.valbelio.itvplayer.core.domain.session

import com.valbelio.itvplayer.core.domain.error.ItvException

/**
 * The account is locked out after too many failed sign-ins.
 * [statusCode] is the HTTP status of the refusal, when one was received.
 */
class AccountLockoutException(val statusCode: Int? = null) : ItvException(statusCode, "Account locked out")

package com.valbelio.itvplayer.session

import com.valbelio.itvplayer.core.domain.error.ItvException

/** Generic exception; [statusCode] is the HTTP status of the failed answer, when one was received. */
class UnspecifiedException(val statusCode: Int? = null) : ItvException(statusCode, "Unspecified error")

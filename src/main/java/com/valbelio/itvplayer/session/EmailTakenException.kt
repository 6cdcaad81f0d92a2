package com.valbelio.itvplayer.session

import com.valbelio.itvplayer.core.domain.error.ItvException

/** Email is in use and cannot be registered again */
class EmailTakenException : ItvException(null, "Email in use")

package com.valbelio.itvplayer.core.domain.exceptions

/** A service answered without the data asked for. */
object NoValidResultException : Exception("No valid result in the response")

package com.valbelio.itvplayer.error

/**
 * Thrown when the user's main profile is not provided by the service. It should never happen,
 * main profile should always be provided.
 */
class MainProfileNotAvailableException : Exception("A main profile should always be returned by the API")

/*
 * ItvException subclass with null first argument and a fixed main-profile message.
 */
package com.valbelio.itvplayer.core.domain.error

class MainProfileNotAvailableException : ItvException(null, "A main profile should always be returned by the API")

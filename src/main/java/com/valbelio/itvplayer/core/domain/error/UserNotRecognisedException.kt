/*
 * ItvException subclass with null first argument and a fixed unrecognised-user message.
 */
package com.valbelio.itvplayer.core.domain.error

class UserNotRecognisedException : ItvException(null, message = "User not recognised")

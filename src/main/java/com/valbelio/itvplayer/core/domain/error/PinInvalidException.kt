/*
 * Extends plain Exception, not ItvException, and carries a fixed wrong-pin message.
 */
package com.valbelio.itvplayer.core.domain.error

class PinInvalidException : Exception("Pin is wrong")

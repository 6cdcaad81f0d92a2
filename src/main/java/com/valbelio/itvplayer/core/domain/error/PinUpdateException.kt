/*
 * Extends plain Exception, not ItvException, and carries a fixed pin-change message.
 */
package com.valbelio.itvplayer.core.domain.error

class PinUpdateException : Exception("Unable to change pin")

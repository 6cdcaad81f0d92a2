/*
 * Extends plain Exception, not ItvException, and carries a fixed signed-in requirement message.
 */
package com.valbelio.itvplayer.core.domain.error

class UserNotSignedInException : Exception("Must be signed-in")

/*
 * Extends plain Exception, not ItvException, and carries a fixed wrong-password message.
 */
package com.valbelio.itvplayer.core.domain.error

class PasswordInvalidException : Exception("Password is wrong")

/*
 * Signals a login failure of unknown cause, with one fixed message.
 */
package com.valbelio.itvplayer.core.domain.session

class LoginException : Exception("Login failed for unknown reason")

/*
 * Throwable with a fixed message, raised when passwordless login reports an unknown user.
 */
package com.valbelio.itvplayer.core.domain.registration

class UnknownUserError : Throwable("User does not exist")

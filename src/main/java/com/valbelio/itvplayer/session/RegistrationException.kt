/*
 * Signals a failed user sign-up, passing null as ItvException's first argument.
 */
package com.valbelio.itvplayer.session

import com.valbelio.itvplayer.core.domain.error.ItvException

class RegistrationException : ItvException(null, "Failed to sign up user")

package com.valbelio.itvplayer.session

/**
 * Carries only a fixed message, with no cause attached.
 */
class RegistrationException : Exception("Failed to sign up user")

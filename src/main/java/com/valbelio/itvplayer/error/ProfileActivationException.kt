package com.valbelio.itvplayer.error

/**
 * This exception is thrown if the profile activation could not be completed
 */
class ProfileActivationException : Exception("Failed to activate the profile")

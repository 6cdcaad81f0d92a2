package com.valbelio.itvplayer.error

/**
 * This exception is throw if an update of the profile property failed
 */
class ProfileUpdateException: Exception("Failed to update the profile")

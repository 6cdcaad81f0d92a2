package com.valbelio.itvplayer.error

/**
 * This exception is thrown when a profile with the given Id is not found.
 * It shouldn't be thrown, and if it is thrown that indicates something strange has happened
 * in the backend of the app. This should never happen.
 */
class ProfileNotFoundException : Exception("Profile has probably been deleted")

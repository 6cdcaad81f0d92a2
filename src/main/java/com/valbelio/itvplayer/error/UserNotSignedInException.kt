package com.valbelio.itvplayer.error

/**
 * This exception is thrown when a request is made to get a list of profiles from the API, but
 * the user has not signed into the app.
 * It shouldn't be thrown, and if it is thrown that indicates something strange has happened
 * in the backend of the app. This should never happen.
 */
class UserNotSignedInException : Exception("Must be signed-in to get profiles")

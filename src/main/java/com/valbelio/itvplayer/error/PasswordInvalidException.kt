package com.valbelio.itvplayer.error

/**
 * This exception is thrown when a request to the backend to validate an account password
 * is provided with a password that is wrong
 */
class PasswordInvalidException : Exception("Password is wrong")

package com.valbelio.itvplayer.error

/**
 * This exception is thrown when a request to the backend server to perform an operation requiring a pin
 * is provided with a pin that is wrong
 */
class PinInvalidException : Exception("Pin is wrong")

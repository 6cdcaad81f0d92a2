package com.valbelio.itvplayer.error

/**
 * This exception is thrown if a pin couldn't be changed
 */
class PinUpdateException : Exception("Unable to change pin")

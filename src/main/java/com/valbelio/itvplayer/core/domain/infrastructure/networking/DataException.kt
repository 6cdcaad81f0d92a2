/*
 * Exception with a fixed message for response data that is null or of the wrong type.
 */
package com.valbelio.itvplayer.core.domain.infrastructure.networking

class DataException : Exception("Unexpected data either is null or is of wrong type")

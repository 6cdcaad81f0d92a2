/*
 * ItvException subclass with null first argument and a fixed data-store message.
 */
package com.valbelio.itvplayer.core.domain.error

class LocalDataStoreException : ItvException(null, message = "LocalDataStore error")

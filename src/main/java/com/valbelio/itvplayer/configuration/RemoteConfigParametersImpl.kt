/*
 * Reads remote config values by delegating to the wrapper, but first rejects empty keys with an
 * IllegalArgumentException.
 */
package com.valbelio.itvplayer.configuration

class RemoteConfigParametersImpl constructor(private val remoteConfigWrapper: RemoteConfigWrapper) :
    RemoteConfigParameters {

    override fun getLong(key: String): Long {
        checkKey(key)
        return remoteConfigWrapper.getLong(key)
    }

    override fun getString(key: String): String {
        checkKey(key)
        return remoteConfigWrapper.getString(key)
    }

    /**
     * Shared by both getters, so an empty key never reaches the wrapper.
     */
    private fun checkKey(key: String) {
        if (key.isEmpty()) throw IllegalArgumentException()
    }
}

/*
 * Reads long and string values through the wrapper after rejecting empty keys; require throws
 * IllegalArgumentException when the key is empty.
 */
package com.valbelio.itvplayer.core.domain.configuration

internal class RemoteConfigParametersImpl(
    private val remoteConfigWrapper: RemoteConfigWrapper,
) : RemoteConfigParameters {

    override fun getLong(key: String): Long {
        require(key.isNotEmpty())
        return remoteConfigWrapper.getLong(key)
    }

    override fun getString(key: String): String? {
        require(key.isNotEmpty())
        return remoteConfigWrapper.getString(key)
    }
}

/*
 * Lowest-level access to remote config values, read as Long or String.
 */
package com.valbelio.itvplayer.configuration

interface RemoteConfigWrapper {

    fun getLong(key: String): Long
    fun getString(key: String): String
}

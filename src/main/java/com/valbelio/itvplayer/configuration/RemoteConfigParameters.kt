/*
 * Contract for reading remote config values by key as Long or String.
 */
package com.valbelio.itvplayer.configuration

interface RemoteConfigParameters {

    fun getLong(key: String): Long
    fun getString(key: String): String

}

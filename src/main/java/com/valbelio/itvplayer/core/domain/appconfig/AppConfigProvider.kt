package com.valbelio.itvplayer.core.domain.appconfig

import com.valbelio.itvplayer.core.model.user.User

/**
 * Remote app configuration: feature flags and settings, read by key with the caller's fallback.
 */
interface AppConfigProvider {

    /** The flag environments: the app's own, and the one shared with the web front end. */
    enum class Environment { APP, FRONT_END }

    fun initialize()

    /** Flags are evaluated for this user from now on; null for a signed-out user. */
    fun updateClientContext(user: User?)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean

    fun getString(key: String, defaultValue: String): String

    fun <T> getJsonObject(key: String, type: Class<T>, environment: Environment = Environment.APP): T?

    fun <T> getJsonList(key: String, type: Class<T>): List<T>
}

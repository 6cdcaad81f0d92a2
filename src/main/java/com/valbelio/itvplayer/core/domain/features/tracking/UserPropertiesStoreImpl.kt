/*
 * Holds string user properties in a concurrent map; a null value clears the key, and snapshot
 * returns a separate copy.
 */
package com.valbelio.itvplayer.core.domain.features.tracking

import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserPropertiesStoreImpl @Inject constructor() : UserPropertiesStore {
    private val properties = ConcurrentHashMap<String, String>()
    override fun set(key: String, value: String?) {
        // ConcurrentHashMap rejects null values, so null must mean removal.
        if (value == null) {
            properties.remove(key)
        } else {
            properties[key] = value
        }
    }

    override fun snapshot(): Map<String, String> = properties.toMap()
}

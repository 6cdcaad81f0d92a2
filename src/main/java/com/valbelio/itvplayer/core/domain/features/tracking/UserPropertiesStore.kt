package com.valbelio.itvplayer.core.domain.features.tracking

/**
 * The analytics user properties set so far, kept so that a tracker started later can be given them.
 */
interface UserPropertiesStore {
    /** Stores [value] under [key]; a null value removes the key. */
    fun set(key: String, value: String?)

    fun snapshot(): Map<String, String>
}

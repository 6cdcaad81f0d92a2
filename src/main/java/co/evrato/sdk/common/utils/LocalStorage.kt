package co.evrato.sdk.common.utils

/**
 * Key-value strings kept across sessions.
 */
interface LocalStorage {
    fun readString(key: String): String?

    fun writeString(key: String, value: String?)
}

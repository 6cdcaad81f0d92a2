/*
 * Immutable string key-value pair with data class equality, hashing and copy.
 */
package com.valbelio.itvplayer.core.domain.device.storage

data class DataStoreEntry(
    val key: String,
    val value: String,
)

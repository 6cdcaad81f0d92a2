/*
 * Extends the middle-generation listener, adding no members of its own.
 */
package com.valbelio.itvplayer.core.domain.device.storage

interface PersistentStorageChangeListener : com.valbelio.itvplayer.device.storage.PersistentStorageChangeListener {
}

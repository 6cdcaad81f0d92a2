package com.valbelio.itvplayer.device.storage

interface PersistentStorageChangeListener {

    /**
     * Registers a listener that will callback with respect
     * to a preference key changing.
     */
    fun listenForSharedPrefChange(keyToListenForChange: String, callbackOnChange: () -> Unit)

    /**
     * Unregisters by key alone; pass the same key used when listening.
     */
    fun unregisterListener(keyToListenForChange: String)
}

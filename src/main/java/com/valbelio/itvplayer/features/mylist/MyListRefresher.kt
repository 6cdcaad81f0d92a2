package com.valbelio.itvplayer.features.mylist

/**
 * Implemented by classes that can fetch the user's MyList data from the API.
 */
interface MyListRefresher {

    /**
     * Kicks off a fetch and invokes the provided callback when the fetch has completed.
     */
    fun refresh(callback: () -> Unit)

    /**
     * Disposes of any ongoing work.
     */
    fun dispose()
}

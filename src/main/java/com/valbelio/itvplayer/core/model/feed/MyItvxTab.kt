/*
 * Defines three singleton tabs, each using its display title as its feed key.
 */
package com.valbelio.itvplayer.core.model.feed

sealed class MyItvxTab(val title: String) : FeedResult {
    override val key: String
        get() = title

    companion object {
        private const val CONTINUE_WATCHING = "Continue watching"
        private const val MY_LIST = "My List"
        private const val DOWNLOADS = "Downloads"
    }

    /**
     * An object, so each tab is one shared instance and compares by identity.
     */
    object ContinueWatching : MyItvxTab(CONTINUE_WATCHING)

    object MyList : MyItvxTab(MY_LIST)

    object Downloads : MyItvxTab(DOWNLOADS)
}

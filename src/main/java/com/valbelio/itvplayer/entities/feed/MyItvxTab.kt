package com.valbelio.itvplayer.entities.feed

/**
 * MyItvxTab represent a set of different tabs.
 */
sealed class MyItvxTab(val title: String) : FeedResult {

    /**
     * The display title doubles as the key, so renaming a tab changes its key.
     */
    override val key: String =
        title

    /**
     * ContinueWatching item representing the items that the user
     * is currently watching.
     */
    object ContinueWatching : MyItvxTab(CONTINUE_WATCHING)

    /**
     * MyList item representing the items that the user has added to the My List tab.
     */
    object MyList : MyItvxTab(MY_LIST)

    /**
     * Downloads item representing the items that the user has downloaded.
     */
    object Downloads : MyItvxTab(DOWNLOADS)

    /**
     * These titles are also the tab keys, so they must stay distinct.
     */
    companion object {
        private const val CONTINUE_WATCHING = "Continue watching"
        private const val MY_LIST = "My List"
        private const val DOWNLOADS = "Downloads"
    }
}

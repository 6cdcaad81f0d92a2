package com.valbelio.itvplayer.services.mylist

/**
 * Holds the maximum size of My List.
 */
interface MyListDataHolder {
    /**
     * Settable, so the maximum can be replaced after the holder is created.
     */
    var maxListSize: Int
}

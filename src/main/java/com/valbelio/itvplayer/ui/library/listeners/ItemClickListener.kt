/*
 * Callback for a click on a list item, passing the clicked item.
 */
package com.valbelio.itvplayer.ui.library.listeners

interface ItemClickListener<T> {
    fun onItemClicked(item: T)
}

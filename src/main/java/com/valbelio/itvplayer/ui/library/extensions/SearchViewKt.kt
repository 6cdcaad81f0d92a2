/*
 * Expands the search view when active and collapses it to its icon otherwise.
 */
package com.valbelio.itvplayer.ui.library.extensions

import android.widget.SearchView

fun SearchView.activate(active: Boolean) {
    isIconified = !active
}

/*
 * Lets a Menu be iterated by position, from index 0 up to size(), and builds the index helpers on
 * that iteration.
 */
package com.valbelio.itvplayer.ui.library.extensions

import android.view.Menu
import android.view.MenuItem

operator fun Menu.iterator(): Iterator<MenuItem> = object : Iterator<MenuItem> {
    var current = 0

    override fun hasNext(): Boolean = current < this@iterator.size()

    override fun next(): MenuItem = this@iterator.getItem(current).also { ++current }
}

fun Menu.forEachIndexed(action: (Int, MenuItem) -> Unit) {
    var idx = 0
    for (e in this) action(idx++, e)
}

fun Menu.findIndex(menuItem: MenuItem): Int {
    var idx = 0
    for (e in this) {
        // The counter is bumped before the comparison, so idx - 1 is the zero-based position; an
        // item that is absent throws.
        idx++
        if (e == menuItem) return idx - 1
    }
    throw IllegalArgumentException("$menuItem not found in $this")
}

/*
 * Replaces an ObservableList's contents by clearing it, then adding one item or many.
 */
package com.valbelio.itvplayer.ui.library.extensions

import androidx.databinding.ObservableList

fun <T> ObservableList<T>.clearAndAdd(items: T) {
    clear()
    add(items)
}

fun <T> ObservableList<T>.clearAndAddAll(items: List<T>) {
    clear()
    addAll(items)
}

/*
 * Lets a for loop walk a ViewGroup's children in index order, reading childCount again on each
 * hasNext call.
 */
package com.valbelio.itvplayer.ui.library.extensions

import android.view.View
import android.view.ViewGroup

operator fun ViewGroup.iterator(): Iterator<View> = object : Iterator<View> {
    var current = 0
    override fun hasNext(): Boolean = current < this@iterator.childCount

    override fun next(): View = this@iterator.getChildAt(current++)
}

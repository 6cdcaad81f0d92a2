/*
 * Reports whether any part of the view is visible, as getLocalVisibleRect returns; the filled
 * rectangle is discarded.
 */
package com.valbelio.itvplayer.ui.library.extensions

import android.graphics.Rect
import android.view.View
import android.widget.ScrollView

fun ScrollView.isChildViewVisible(view: View): Boolean {
    val scrollBounds = Rect()
    this.getHitRect(scrollBounds)
    return view.getLocalVisibleRect(scrollBounds)
}

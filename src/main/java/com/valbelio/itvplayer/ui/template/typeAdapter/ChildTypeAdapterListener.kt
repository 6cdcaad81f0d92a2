/*
 * Declares a single callback taking a child View and its position.
 */
package com.valbelio.itvplayer.ui.template.typeAdapter

import android.view.View

interface ChildTypeAdapterListener {
    fun onChildViewAttached(view: View, position: Int)
}

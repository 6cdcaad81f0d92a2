/*
 * A RecyclerView whose override of U calls k0 only for SCROLL_STATE_SETTLING and never calls the
 * superclass version.
 */
package com.valbelio.itvplayer.ui.common.views

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

class RecyclerViewWrapper(context: Context, attributeSet: AttributeSet) :
    RecyclerView(context, attributeSet, 0) {

    override fun U(state: Int) {
        if (state == SCROLL_STATE_SETTLING) {
            k0()
        }
    }
}

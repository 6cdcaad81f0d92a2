/*
 * Extends LinearLayoutManager through its no-argument constructor; the e0 override only forwards
 * the state to the superclass.
 */
package com.valbelio.itvplayer.ui.template.typeAdapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class TrackableLinearLayoutManager : LinearLayoutManager() {

    override fun e0(state: RecyclerView.z_2?) {
        super.e0(state)
    }
}

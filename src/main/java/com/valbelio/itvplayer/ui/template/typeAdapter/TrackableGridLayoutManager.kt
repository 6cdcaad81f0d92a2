/*
 * Extends GridLayoutManager with one override, e0, which only forwards its nullable state argument
 * to the superclass.
 */
package com.valbelio.itvplayer.ui.template.typeAdapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class TrackableGridLayoutManager : GridLayoutManager {

    protected constructor() : super(0)

    override fun e0(state: RecyclerView.z_2?) {
        super.e0(state)
    }
}

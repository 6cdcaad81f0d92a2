package com.valbelio.itvplayer.tracking.openmeasurement

import android.view.View

/** Registers the views of a playing ad with the viewability session. */
interface ViewabilityViewRegister {
    fun registerView(view: View)
    fun registerFriendlyObstructionView(view: View)
}

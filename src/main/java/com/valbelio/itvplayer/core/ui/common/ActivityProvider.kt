package com.valbelio.itvplayer.core.ui.common

import android.app.Activity

/**
 * The activity the user currently sees, for flows (such as Google Play billing) that must be
 * started from one; null while no activity is started.
 */
interface ActivityProvider {
    fun current(): Activity?
}

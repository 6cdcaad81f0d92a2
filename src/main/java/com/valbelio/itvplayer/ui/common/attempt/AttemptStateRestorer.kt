package com.valbelio.itvplayer.ui.common.attempt

import android.os.Bundle
import com.valbelio.itvplayer.core.domain.features.attempt.Attempt

/**
 * Keeps an attempt's progress across the screen's recreation and picks its checks up again once
 * the user is back (e.g. from signing in).
 */
interface AttemptStateRestorer<A : Attempt> {
    fun saveToBundle(outState: Bundle)
    fun restoreFromBundle(savedInstanceState: Bundle)
    fun tryToContinueChecksIfNecessary()
}

/*
 * Base fragment that turns the resume/pause lifecycle into page-selected and page-deselected
 * callbacks for its subclasses. It also holds injected navigation and shared-event objects for
 * them.
 */
package com.valbelio.itvplayer.ui.main

import com.valbelio.itvplayer.feature.home.SharedEventEmitter
import com.valbelio.itvplayer.ui.common.mothers.MotherFragment
import com.valbelio.itvplayer.ui.main.navigation.NavigationViewModel

import javax.inject.Inject

abstract class TopLevelFragment : MotherFragment() {
    /**
     * Set on resume and cleared on pause, so onPageDeselected runs only after a matching
     * onPageSelected.
     */
    private var isPageSelected = false

    @Inject lateinit var navigationViewModel: NavigationViewModel
    @Inject lateinit var sharedViewModel: SharedEventEmitter

    abstract fun onPageSelected()

    abstract fun onPageDeselected()

    override fun onResume() {
        super.onResume()
        isPageSelected = true
        onPageSelected()
    }

    override fun onPause() {
        super.onPause()
        // Guards against a deselect callback when no select happened since the last pause.
        if (isPageSelected) {
            onPageDeselected()
        }
        isPageSelected = false
    }
}

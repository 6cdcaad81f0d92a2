/*
 * Forwards each UI event from the main view model to the activity's handler, collecting only while
 * the activity is at least started.
 */
package com.valbelio.itvplayer.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class MainLifecycleCollector(private val activity: MainActivity) {
    suspend fun run() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.mainViewModel.uiEvents.collect(activity::handleMainUiEvent)
        }
    }
}

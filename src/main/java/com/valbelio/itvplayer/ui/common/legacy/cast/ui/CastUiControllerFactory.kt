/*
 * Creates cast UI controllers for one activity.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast.ui

import android.app.Activity
import com.valbelio.itvplayer.infrastructure.logging.Logger
import com.valbelio.itvplayer.ui.common.legacy.cast.CastManager
import com.valbelio.itvplayer.ui.common.legacy.cast.chromecast.UIMediaControllerWrapper

class CastUiControllerFactory(
    private val activity: Activity,
    private val castManager: CastManager,
    private val logger: Logger
) {
    /**
     * Builds a new UIMediaControllerWrapper on each call with the same activity, cast manager and
     * logger; no instance is reused.
     */
    fun create(): CastUiController {
        return UIMediaControllerWrapper(activity, castManager, logger)
    }
}

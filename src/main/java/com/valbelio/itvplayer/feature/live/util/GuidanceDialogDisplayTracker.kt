/*
 * Holds one shared flag recording whether the guidance prompt has already been shown.
 */
package com.valbelio.itvplayer.feature.live.util

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GuidanceDialogDisplayTracker @Inject constructor() {
    var hasGuidancePromptBeenDisplayed: Boolean = false
}

/*
 * Declares lookup of an introduction step by type: privacy policy or notifications.
 */
package com.valbelio.itvplayer.ui.common.introductions

import com.valbelio.itvplayer.ui.common.introductions.steps.IntroductionStep

interface IntroductionsStepProvider {
    fun getStep(type: IntroductionStepType): IntroductionStep

    enum class IntroductionStepType {
        PRIVACY_POLICY,
        NOTIFICATIONS
    }
}

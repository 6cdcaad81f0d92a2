package com.valbelio.itvplayer.ui.common.introductions

import com.valbelio.itvplayer.ui.common.introductions.steps.PrivacyPolicyStep

class IntroductionsStepProviderImpl(
        private val privacyPolicyStep: PrivacyPolicyStep
) : IntroductionsStepProvider {

    /**
     * Always returns the same injected PrivacyPolicyStep, so repeated requests share one instance
     * and its subscriptions.
     */
    override fun getStep(type: IntroductionsStepProvider.IntroductionStepType): PrivacyPolicyStep {
        return when (type) {
            IntroductionsStepProvider.IntroductionStepType.PRIVACY_POLICY -> privacyPolicyStep
            // No notifications step is given to this provider, and nothing asks for one.
            IntroductionsStepProvider.IntroductionStepType.NOTIFICATIONS -> error("No notifications step")
        }
    }
}

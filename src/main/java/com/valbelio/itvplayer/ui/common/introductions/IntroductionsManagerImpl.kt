/*
 * Queues steps from the provider and shows them one at a time in the order added. Each step's
 * completion callback removes it and starts the next, and cleanup cancels every step still queued.
 */
package com.valbelio.itvplayer.ui.common.introductions

import com.valbelio.itvplayer.ui.common.introductions.steps.IntroductionStep

class IntroductionsManagerImpl(private val stepProvider: IntroductionsStepProvider) : IntroductionsManager {

    /**
     * True while the head of the queue is on screen, so a step added meanwhile just waits.
     */
    private var showing: Boolean = false
    private val steps: ArrayList<IntroductionStep> = arrayListOf()

    private fun showFirstStep() {
        if (showing) {
            return
        }
        if (steps.isNotEmpty()) {
            showing = true
            // Once a step completes, drop it and move on to the next queued one
            steps.first().show {
                // The finished step is always the head, since only the head is ever shown.
                steps.removeFirstOrNull()
                showing = false
                showFirstStep()
            }
        }
    }

    override fun addPrivacyPolicyIntroduction() {
        val step = stepProvider.getStep(IntroductionsStepProvider.IntroductionStepType.PRIVACY_POLICY)
        steps.add(step)
        showFirstStep()
    }

    override fun cleanup() {
        for (step in steps) {
            step.cancel()
        }
        steps.clear()
        showing = false
    }
}

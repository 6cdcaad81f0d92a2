package com.valbelio.itvplayer.registration.signup.common

/** Where a sign-up step stands in the flow: step [step] of [steps], drawn as a fraction of the header's bar. */
class SignUpHeaderProgress(val step: Int, val steps: Int = 5) {
    val progressPercentage: Float get() = step.toFloat() / steps

    companion object {
        val HEADER_EMAIL_PROGRESS_STEP = SignUpHeaderProgress(1)
    }
}

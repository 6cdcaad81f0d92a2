/*
 * A singleton callback that takes no arguments and does nothing, so calls are harmless.
 */
package com.valbelio.itvplayer.ui.profile.pin.guidance

private object PinGuidanceChildPreviewLambda1_1 : Function0<Unit> {
    override operator fun invoke() {
    }
}

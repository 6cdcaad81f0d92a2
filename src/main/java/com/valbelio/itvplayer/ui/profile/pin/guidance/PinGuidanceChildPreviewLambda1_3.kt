/*
 * A singleton no-argument callback that does nothing and holds no state between calls.
 */
package com.valbelio.itvplayer.ui.profile.pin.guidance

private object PinGuidanceChildPreviewLambda1_3 : Function0<Unit> {
    override operator fun invoke() {
    }
}

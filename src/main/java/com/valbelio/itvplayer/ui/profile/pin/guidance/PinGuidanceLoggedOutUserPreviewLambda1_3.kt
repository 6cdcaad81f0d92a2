/*
 * A singleton no-argument callback that does nothing, whether it is called once or many times.
 */
package com.valbelio.itvplayer.ui.profile.pin.guidance

private object PinGuidanceLoggedOutUserPreviewLambda1_3 : Function0<Unit> {
    override operator fun invoke() {
    }
}

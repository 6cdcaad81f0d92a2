/*
 * A stateless singleton callback that takes no arguments and has an empty body.
 */
package com.valbelio.itvplayer.ui.profile.pin.guidance

private object PinGuidanceLoggedOutUserPreviewLambda1_1 : Function0<Unit> {
    override operator fun invoke() {
    }
}

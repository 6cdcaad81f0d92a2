/*
 * A stateless singleton callback with no parameters whose invocation does nothing.
 */
package com.valbelio.itvplayer.ui.profile.pin.guidance

private object PinGuidanceMainPreviewLambda1_1 : Function0<Unit> {
    override operator fun invoke() {
    }
}

/*
 * A stateless singleton callback that takes an Int and ignores it.
 */
package com.valbelio.itvplayer.ui.profile.pin.guidance

private object PinGuidanceLoggedOutUserPreviewLambda1_4 : Function1<Int, Unit> {
    override operator fun invoke(p1: Int) {
    }
}

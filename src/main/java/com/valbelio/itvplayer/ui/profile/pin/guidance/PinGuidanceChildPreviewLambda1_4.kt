/*
 * A stateless singleton callback that ignores its Int argument and does nothing when called.
 */
package com.valbelio.itvplayer.ui.profile.pin.guidance

private object PinGuidanceChildPreviewLambda1_4 : Function1<Int, Unit> {
    override operator fun invoke(p1: Int) {
    }
}

/*
 * A singleton callback that takes an Int, discards it, and has no side effects.
 */
package com.valbelio.itvplayer.ui.profile.pin.guidance

private object PinGuidanceChildPreviewLambda1_5 : Function1<Int, Unit> {
    override operator fun invoke(p1: Int) {
    }
}

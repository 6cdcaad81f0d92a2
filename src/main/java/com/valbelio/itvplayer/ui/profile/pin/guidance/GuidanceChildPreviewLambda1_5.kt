/*
 * A singleton callback that takes an Int and ignores it, with no side effects.
 */
package com.valbelio.itvplayer.ui.profile.pin.guidance

private object GuidanceChildPreviewLambda1_5 : Function1<Int, Unit> {
    override operator fun invoke(p1: Int) {
    }
}

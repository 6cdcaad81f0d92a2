/*
 * A stateless singleton callback that takes an Int and discards it without any effect.
 */
package com.valbelio.itvplayer.ui.profile.pin.guidance

private object GuidanceChildPreviewLambda1_4 : Function1<Int, Unit> {
    override operator fun invoke(p1: Int) {
    }
}

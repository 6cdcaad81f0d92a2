/*
 * A stateless singleton callback that takes an Int, ignores it, and has no effect.
 */
package com.valbelio.itvplayer.ui.profile.pin.guidance

private object GuidanceMainPreviewLambda1_4 : Function1<Int, Unit> {
    override operator fun invoke(p1: Int) {
    }
}

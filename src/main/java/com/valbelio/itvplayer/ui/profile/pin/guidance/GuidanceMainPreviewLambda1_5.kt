/*
 * A singleton callback with an empty body that ignores its Int argument, whatever its value.
 */
package com.valbelio.itvplayer.ui.profile.pin.guidance

private object GuidanceMainPreviewLambda1_5 : Function1<Int, Unit> {
    override operator fun invoke(p1: Int) {
    }
}

/*
 * A singleton callback that accepts a nullable string, ignores it, and has no effect.
 */
package com.valbelio.itvplayer.ui.profile.pin.guidance

private object PinGuidanceMainPreviewLambda1_2 : Function1<String?, Unit> {
    override operator fun invoke(p1: String?) {
    }
}

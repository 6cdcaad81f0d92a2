/*
 * A stateless singleton callback that takes a nullable string and ignores it.
 */
package com.valbelio.itvplayer.ui.profile.pin.guidance

private object PinGuidanceChildPreviewLambda1_2 : Function1<String?, Unit> {
    override operator fun invoke(p1: String?) {
    }
}

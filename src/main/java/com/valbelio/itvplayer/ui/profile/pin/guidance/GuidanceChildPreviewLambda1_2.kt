/*
 * A stateless singleton callback that accepts a nullable string, ignores it, and does nothing.
 */
package com.valbelio.itvplayer.ui.profile.pin.guidance

private object GuidanceChildPreviewLambda1_2 : Function1<String?, Unit> {
    override operator fun invoke(p1: String?) {
    }
}

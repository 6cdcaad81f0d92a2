/*
 * A stateless singleton callback that takes no arguments and does nothing when invoked.
 */
package com.valbelio.itvplayer.ui.profile.pin.guidance

private object GuidanceChildPreviewLambda1_1 : Function0<Unit> {
    override operator fun invoke() {
    }
}

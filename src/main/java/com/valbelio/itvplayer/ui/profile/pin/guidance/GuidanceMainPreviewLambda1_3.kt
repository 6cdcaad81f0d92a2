/*
 * A stateless singleton callback that takes no arguments and returns Unit without doing anything.
 */
package com.valbelio.itvplayer.ui.profile.pin.guidance

private object GuidanceMainPreviewLambda1_3 : Function0<Unit> {
    override operator fun invoke() {
    }
}

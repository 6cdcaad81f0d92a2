package com.valbelio.itvplayer.ui.profile.pin.guidance

/**
 * Stateless singleton, so one shared instance serves every preview that uses it.
 */
internal object PinGuidanceMainPreviewLambda5 : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        // Preview callback; intentionally does nothing.
    }
}

package com.valbelio.itvplayer.ui.profile.pin.guidance

/**
 * Stateless singleton, so every preview that uses it shares one instance.
 */
internal object PinGuidanceMainPreviewLambda4 : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        // Preview callback; intentionally does nothing.
    }
}

/*
 * Holds the guidance banner's state as immutable values; every flag defaults to false and the type
 * to Empty. Type is either no content, a default clip or a given text.
 */
package com.valbelio.itv.core.player.banner.guidance.state

data class GuidanceBannerState(
    val isAvailable: Boolean = false,
    val canShow: Boolean = false,
    val hasShown: Boolean = false,
    val type: Type = Type.Empty,
    val shouldShowParentalControlsPrompt: Boolean = false,
    val hadPreviousContentUpdate: Boolean = false,
    val guidancePromptCheckAccepted: Boolean = false,
) {
    sealed class Type {
        object Empty : Type()
        object DefaultClip : Type()
        data class Text(val text: String) : Type()
    }
}

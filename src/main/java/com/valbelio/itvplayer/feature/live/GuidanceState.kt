package com.valbelio.itvplayer.feature.live

/**
 * A sealed interface representing the different states of guidance for PIN content on a Live Channel.
 */
sealed interface GuidanceState {
    /**
     * Indicates that no PIN guidance info should be displayed.
     */
    object NotAvailable : GuidanceState

    /**
     * Represents a state where a guidance text related to PIN content should be shown.
     *
     * @param text The guidance text to display.
     */
    data class ShowPinGuidanceText(val text: String) : GuidanceState
}

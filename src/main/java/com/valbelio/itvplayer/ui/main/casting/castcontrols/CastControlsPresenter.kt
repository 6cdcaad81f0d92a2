package com.valbelio.itvplayer.ui.main.casting.castcontrols

/**
 * Manages data presented in [CastControls]
 */
interface CastControlsPresenter {

    /**
     * Nullable, so a null volume must be handled by the view side.
     */
    var volume: Int?

    /**
     * Display this data on the [CastControls] interface
     */
    fun setCastControlsView(view: CastControls)

    fun onMediaControllerStatusUpdated()
    fun onMediaControllerMetadataUpdated()
    fun onCloseButtonClicked()
    fun onAttachedToWindow()
    fun onDetachedFromWindow()
}

package com.valbelio.itvplayer.ui.template.components

/**
 * Turns component links into click callbacks; a null callback means the link gets no click
 * handling.
 */
interface ComponentLinkMapper {

    /**
     * Called when a component is clicked to handle supported types
     */
    fun onComponentClick(componentClick: ComponentClick)

    /**
     * Maps the supplied [ComponentLink] to a click event callback.
     * @return a click event callback, or null
     */
    fun mapToCallback(componentLink: ComponentLink, position: Int): (() -> Unit)?
}

/*
 * Defines a button click event with fixed name and destination strings.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptMoreChannelsButtonClick : CptElementClickEvent(
    name = "onward_journey_more_channels",
    elementType = "button",
    destination = "more channels pop-up screen"
)

/*
 * Click event for closing the global play bar's continue-watching entry, heading to episode-list.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptGlobalPlayBarCloseClick : CptElementClickEvent(
    name = "close.continue-watching",
    elementType = "global-play-bar",
    destination = "episode-list",
)

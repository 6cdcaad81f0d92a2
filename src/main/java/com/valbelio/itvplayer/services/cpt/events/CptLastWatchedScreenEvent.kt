/*
 * Screen event for the continue-watching page under type my-itvx.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptLastWatchedScreenEvent : CptScreenEvent(
    type = "my-itvx",
    name = "continue-watching",
)

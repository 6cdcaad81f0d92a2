/*
 * Internal screen event with type watchlive, for the live screen.
 */
package com.valbelio.itvplayer.services.cpt.events

internal class CptItvxLiveScreenEvent : CptScreenEvent(
    type = "watchlive",
    name = "itv",
)

package com.valbelio.itvplayer.services.cpt.events

/**
 * The player opened; the name is the playback instance the player reports.
 */
class CptPlayerScreenEvent(instance: String) : CptScreenEvent(
    type = "player",
    name = instance
)

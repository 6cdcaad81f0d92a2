/*
 * Screen event of type programme-list for the audio-described category listing.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptAudioDescribedScreenEvent : CptScreenEvent(
    type = "programme-list",
    name = "category-audio-described"
)

/*
 * Pairs a screen name with its type as one value.
 */
package com.valbelio.itvplayer.services.cpt.payload.screen

data class ScreenPayload(val name: String, val type: String)

/*
 * Defines a screen event whose type and name are the same fixed string.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptSplashScreenEvent : CptScreenEvent(
    type = "splash",
    name = "splash"
)

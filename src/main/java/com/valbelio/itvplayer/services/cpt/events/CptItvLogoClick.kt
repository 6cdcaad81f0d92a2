/*
 * Element click that passes only a name, so the remaining constructor arguments take their
 * defaults.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptItvLogoClick : CptElementClickEvent(
    name = "home_button_top_nav"
)

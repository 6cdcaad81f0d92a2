package com.valbelio.itvplayer.services.cpt.events

/**
 * Event fired when the itv logo is selected in the navigation
 */
class CptItvLogoClicked : CptElementClickEvent("home_button_top_nav")

/*
 * Screen event with fixed homepage values plus an element payload for the top-navigation home
 * button.
 */
package com.valbelio.itvplayer.services.cpt.events

import com.valbelio.itvplayer.services.cpt.payload.element.ElementPayload

class CptHomeScreenEvent : CptScreenEvent(
    "homepage",
    "itv-home",
    ElementPayload("home_button_top_nav", "button", "homepage"))

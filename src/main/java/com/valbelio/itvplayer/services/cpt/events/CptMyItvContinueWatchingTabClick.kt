/*
 * Element click for the continue-watching tab, built from fixed literal arguments.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptMyItvContinueWatchingTabClick : CptElementClickEvent(
    "my_itvx_continue-watching",
    "button",
    null,
)

/*
 * Fixed element click on a button named hubplussettings, destination hubplusupsell.
 */
package com.valbelio.itvplayer.services.cpt.events

internal class CptSubscriptionSettingsClick : CptElementClickEvent(
    name = "hubplussettings",
    elementType = "button",
    destination = "hubplusupsell"
)

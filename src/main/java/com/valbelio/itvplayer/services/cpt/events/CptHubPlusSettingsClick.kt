/*
 * Settings button click whose destination is the hubplusupsell value.
 */
package com.valbelio.itvplayer.services.cpt.events

internal class CptHubPlusSettingsClick : CptElementClickEvent(
    name = "hubplussettings",
    elementType = "button",
    destination = "hubplusupsell"
)

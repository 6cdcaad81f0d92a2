/*
 * My ITV upsell button click, passed with a null destination.
 */
package com.valbelio.itvplayer.services.cpt.events

internal class CptMyItvHubPlusUpsellClick : CptElementClickEvent(
    name = "my_itv_hub_plus_upsell",
    elementType = "button",
    destination = null
)

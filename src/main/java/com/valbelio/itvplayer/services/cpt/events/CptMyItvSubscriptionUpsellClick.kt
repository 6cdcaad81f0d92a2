/*
 * Defines a button click event that passes null as its destination.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptMyItvSubscriptionUpsellClick : CptElementClickEvent(
    name = "my_itv_hub_plus_upsell",
    elementType = "button",
    destination = null
)

/*
 * Screen event for the BritBox redirect page, with its own redirect type.
 */
package com.valbelio.itvplayer.services.cpt.events

internal class CptBritBoxUpsellScreenEvent : CptScreenEvent(
    type = "to-britbox-redirect",
    name = "britbox"
)

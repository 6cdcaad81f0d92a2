/*
 * Button click from hubplusepisodehero with destination hubplusupsell.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptHeroDownloadButtonToUpsellClick : CptElementClickEvent(
    name = "hubplusepisodehero",
    elementType = "button",
    destination = "hubplusupsell",
)

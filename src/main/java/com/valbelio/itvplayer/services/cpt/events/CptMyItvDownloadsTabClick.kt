/*
 * Element click for the downloads tab, built from fixed literal arguments.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptMyItvDownloadsTabClick : CptElementClickEvent(
    "my_itvx_downloads",
    "button",
    null,
)

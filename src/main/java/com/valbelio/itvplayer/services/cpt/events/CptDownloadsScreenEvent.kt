/*
 * Screen event of type my-itvx for the downloads screen; each instance is created fresh.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptDownloadsScreenEvent : CptScreenEvent(
    type = "my-itvx",
    name = "downloads"
)

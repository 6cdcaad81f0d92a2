/*
 * Passes three positional strings to CptElementClickEvent for the download button's upsell click.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptDownloadButtonToUpsellClick :
    CptElementClickEvent("hubplusepisode", "button", "hubplusupsell")

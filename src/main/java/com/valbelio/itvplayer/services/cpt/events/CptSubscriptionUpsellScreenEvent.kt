/*
 * Fixed screen event of type account, named hub-plus-subscribe, no parameters.
 */
package com.valbelio.itvplayer.services.cpt.events

internal class CptSubscriptionUpsellScreenEvent :
    CptScreenEvent("account", "hub-plus-subscribe")

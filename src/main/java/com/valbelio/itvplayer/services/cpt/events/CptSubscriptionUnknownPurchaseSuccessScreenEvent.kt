/*
 * Fixed screen event of type account, named hub-plus-purchase-unknown-success.
 */
package com.valbelio.itvplayer.services.cpt.events

internal class CptSubscriptionUnknownPurchaseSuccessScreenEvent :
    CptScreenEvent("account", "hub-plus-purchase-unknown-success")

/*
 * Fixed screen event of type account, named hub-plus-purchase-annual-success.
 */
package com.valbelio.itvplayer.services.cpt.events

internal class CptSubscriptionYearlyPurchaseSuccessScreenEvent :
    CptScreenEvent("account", "hub-plus-purchase-annual-success")

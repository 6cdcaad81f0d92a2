/*
 * Fixed screen event of type account, named hub-plus-purchase-monthly-success.
 */
package com.valbelio.itvplayer.services.cpt.events

internal class CptSubscriptionMonthlyPurchaseSuccessScreenEvent :
    CptScreenEvent("account", "hub-plus-purchase-monthly-success")

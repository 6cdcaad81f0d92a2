/*
 * Fixed screen event of type account, named hub-plus-purchase-monthly-confirm.
 */
package com.valbelio.itvplayer.services.cpt.events

internal class CptSubscriptionMonthlyConfirmationScreenEvent :
    CptScreenEvent("account", "hub-plus-purchase-monthly-confirm")

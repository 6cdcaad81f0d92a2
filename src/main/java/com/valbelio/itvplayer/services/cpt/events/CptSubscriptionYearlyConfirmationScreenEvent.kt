/*
 * Fixed screen event of type account, named hub-plus-purchase-annual-confirm.
 */
package com.valbelio.itvplayer.services.cpt.events

internal class CptSubscriptionYearlyConfirmationScreenEvent :
    CptScreenEvent("account", "hub-plus-purchase-annual-confirm")

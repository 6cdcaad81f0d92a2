/*
 * Fixed screen event of type account, named hub-plus-restore, no parameters.
 */
package com.valbelio.itvplayer.services.cpt.events

internal class CptSubscriptionRestoreSubscriptionScreenEvent :
    CptScreenEvent("account", "hub-plus-restore")

package com.valbelio.itvplayer.services.cpt.events

/**
 * Screen event for managing hub-plus, reported under the account type.
 */
class CptSubscriptionManageScreenEvent: CptScreenEvent(
    type = "account",
    name = "hub-plus-manage"
)

/*
 * Screen event for the kids profile creation page, with type account.
 */
package com.valbelio.itvplayer.services.cpt.events

internal class CptCreateProfileScreenEvent : CptScreenEvent(
    type = "account",
    name = "kids-profile-create"
)

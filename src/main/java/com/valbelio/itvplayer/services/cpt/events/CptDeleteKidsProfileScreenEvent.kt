/*
 * Account-type screen event for the kids profile delete screen.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptDeleteKidsProfileScreenEvent: CptScreenEvent(
    type = "account",
    name = "kids-profile-delete"
)

package com.valbelio.itvplayer.services.cpt.events

/**
 * Its screenType matches the element and form names used for the name edit.
 */
class CptEditAdultProfileNameScreenEvent : CptScreenEvent(
    screenName = "account",
    screenType = "adult-profile-edit-name"
)

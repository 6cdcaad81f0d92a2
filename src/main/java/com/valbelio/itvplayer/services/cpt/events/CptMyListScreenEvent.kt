package com.valbelio.itvplayer.services.cpt.events

/**
 * Constant screen event under the my-itvx category.
 */
class CptMyListScreenEvent : CptScreenEvent(
    pageCategory = "my-itvx",
    pageName = "my-list"
)

package com.valbelio.itvplayer.services.cpt.events

/**
 * Constant screen event under category cookie-category.
 */
class CptSingleCookieScreenOpenedEvent : CptScreenEvent(
    pageCategory = "cookie-category",
    pageName = "cookie-banner-category"
)

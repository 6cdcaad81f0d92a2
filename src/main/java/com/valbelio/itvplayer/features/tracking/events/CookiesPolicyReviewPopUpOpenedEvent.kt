package com.valbelio.itvplayer.features.tracking.events

/**
 * This event should be used when the cookies policy ad is opened upon the user launching the app.
 */
object CookiesPolicyReviewPopUpOpenedEvent : ScreenOpenedEvent()

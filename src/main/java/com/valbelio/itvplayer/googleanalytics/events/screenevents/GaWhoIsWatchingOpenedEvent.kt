/*
 * Profile screen event whose name uses the edit variant of who-is-watching when isEditMode is
 * true.
 */
package com.valbelio.itvplayer.googleanalytics.events.screenevents

internal class GaWhoIsWatchingOpenedEvent(
    val isEditMode: Boolean,
): GaProfileOpenedEvent(
    createProfileScreenName(if (isEditMode) ProfileScreen.WHO_IS_WATCHING_EDIT else ProfileScreen.WHO_IS_WATCHING)
)

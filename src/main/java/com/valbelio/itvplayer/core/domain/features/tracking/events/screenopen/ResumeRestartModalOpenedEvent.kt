package com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen

import com.valbelio.itvplayer.core.model.feed.ResumableItem

/**
 * Event for when a Resume/Restart modal is opened.
 */
data class ResumeRestartModalOpenedEvent(val resumableItem: ResumableItem) : ScreenOpenedEvent()

/*
 * Sends live-screen tracking events through the injected UserJourneyTracker, which is also handed
 * to the ImpressionTracker base. Impression sets from the base are mapped here into
 * ItvxTrackingData with a position param added, then wrapped as live-screen list-load or
 * screen-opened events. Three click methods send button events keyed by channel name.
 */
package com.valbelio.itvplayer.feature.live

import com.valbelio.itvplayer.core.ui.tracking.ImpressionData
import com.valbelio.itvplayer.core.ui.tracking.ImpressionTracker
import com.valbelio.itvplayer.features.tracking.ItvxTrackingData
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.features.tracking.events.ItvxLiveScreenListLoadEvent
import com.valbelio.itvplayer.features.tracking.events.ItvxLiveScreenLoadOpenedEvent
import com.valbelio.itvplayer.features.tracking.events.LiveAndFastExpansionButtonClick
import com.valbelio.itvplayer.features.tracking.events.LiveAndFastWatchFromStartButtonClick
import com.valbelio.itvplayer.features.tracking.events.LiveAndFastWatchLiveButtonClick
import javax.inject.Inject

/**
 * Keeps its own reference to userJourneyTracker so the click methods below can send events
 * directly, besides passing it to the base.
 */
class LiveImpressionTracker @Inject constructor(private val userJourneyTracker: UserJourneyTracker) : ImpressionTracker(userJourneyTracker = userJourneyTracker) {

    override fun Set<ImpressionData>.mapToItvxTrackingDataSet(): Set<ItvxTrackingData> {
        // Each impression keeps its id, and its params gain whatever createPositionParam returns
        // for it. Collecting into a set means mapped items that compare equal end up as one.
        return this.map { impressionData ->
            ItvxTrackingData(impressionData.id, impressionData.params.plus(createPositionParam(impressionData)))
        }.toSet()
    }

    fun sendClickExpansionIconElementClickEvent(channelName: String) {
        userJourneyTracker.sendUserJourneyEvent(LiveAndFastExpansionButtonClick(channelName = channelName))
    }

    fun sendClickWatchFromStartOnSimulcastContentElementClickEvent(channelName: String) {
        userJourneyTracker.sendUserJourneyEvent(LiveAndFastWatchFromStartButtonClick(channelName = channelName))
    }

    fun sendClickWatchLiveOnSimulcastContentElementClickEvent(channelName: String) {
        userJourneyTracker.sendUserJourneyEvent(LiveAndFastWatchLiveButtonClick(channelName = channelName))
    }

    /**
     * Both overrides wrap the already-mapped set unchanged.
     */
    override fun Set<ItvxTrackingData>.mapToListLoadEvent() = ItvxLiveScreenListLoadEvent(elementsList = this)

    override fun Set<ItvxTrackingData>.mapToScreenLoadOpenedEvent() = ItvxLiveScreenLoadOpenedEvent(elementsList = this)
}

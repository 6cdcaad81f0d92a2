package com.valbelio.itvplayerlibrary.content.playlist.contentbreak;

import com.valbelio.itvplayer.model.ad.AdItem;
import com.valbelio.itvplayerlibrary.event.AdFetchedEvent;
import com.valbelio.itvplayerlibrary.player.swappingplayer.event.ActiveVastChangedEvent;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;
import com.valbelio.itvplayerlibrary.various.EventBusVarious;
import com.squareup.otto.Subscribe;

import java.util.LinkedList;

/**
 * The responsibility of this class is to keep track of each VAST file fetched
 * by an AdController and allows it to report on the active VAST file
 * for the content break; meaning:
 *
 * > The first VAST file as soon as it is ready
 * > Any replacement file after an error occurs
 * > NOT, the second, third etc successful files while the first is playing
 */
public class FetchedVastManagerImpl implements FetchedVastManager {

    private static final String TAG = FetchedVastManagerImpl.class.getSimpleName();

    private EventBusVarious bus;
    private final LinkedList<AdFetchedEvent> fetchEvents;

    public FetchedVastManagerImpl(EventBusVarious bus) {
        this.bus = bus;
        // Registered from construction until destroy(), so events from every break are received.
        bus.register(this);
        fetchEvents = new LinkedList<>();
    }

    @Override
    public AdItem getActiveVast() {
        // Null when nothing is queued, and also when the head is a final NO_MORE_ADS event, which
        // carries no ad.
        return fetchEvents.peek() != null ? fetchEvents.peek().getAdItem() : null;
    }

    @Override
    public void setVastPlayed() {
        DebugLog.d(TAG, "setVastPlayed() called. Events available: " + fetchEvents.size());
        if (fetchEvents.size() > 0) {
            fetchEvents.pop();
            // Posts the new head, which is null once the queue is empty.
            bus.post(new ActiveVastChangedEvent(fetchEvents.peek()));
        }
    }

    @Override
    public void destroy() {
        bus.unregister(this);
    }

    @Override
    public boolean isVastFirstInBreak() {
        // adsNotified is 1 only for the first playable ad of a break.
        return fetchEvents.size() > 0 && fetchEvents.peek().getAdsNotified() == 1;
    }

    @Subscribe
    public void onAdFetched(AdFetchedEvent event) {
        DebugLog.d(TAG, "onAdFetched() called. Queued events: " + fetchEvents.size());
        // Only the head's index is compared. An event from another break drops everything queued,
        // so the queue holds one break at a time.
        if (fetchEvents.size() > 0 && event.getIndex() != fetchEvents.peek().getIndex()) {
            DebugLog.d(TAG, "onAdFetched() called. Break indexes mismatch, so clearing events.");
            DebugLog.d(TAG, "Event index: " + event.getIndex() + " Last event index: " + fetchEvents.peek().getIndex());
            fetchEvents.clear();
        }

        // Appended at the tail, so the active ad stays at the head while later ones wait.
        fetchEvents.add(event);
    }
}

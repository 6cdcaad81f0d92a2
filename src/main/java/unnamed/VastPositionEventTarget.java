/*
 * Serves as a player message target that runs when playback reaches a stored position in an ad. On
 * each message it logs the position and event type. It then sends an HTTP request through the
 * sender's httpClient to the URL of every event in the stored AdItem whose type matches. The
 * message type and payload are ignored.
 */
package unnamed;

import androidx.media3.exoplayer.PlayerMessage;

import com.valbelio.itv.core.player.tracking.vast.VastPositionEventSender;
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog;
import com.valbelio.itvplayer.core.domain.infrastructure.networking.HttpRequest;
import com.valbelio.itvplayer.core.model.ad.AdItem;
import com.valbelio.itvplayer.core.model.ad.Event;

import java.util.ArrayList;
import java.util.Objects;

public final class VastPositionEventTarget implements PlayerMessage.Target {
    public final long positionMillis;
    public final Event.Type eventType;
    public final VastPositionEventSender sender;
    public final AdItem adItem;

    public VastPositionEventTarget(long positionMillis, Event.Type eventType, VastPositionEventSender sender, AdItem adItem) {
        this.positionMillis = positionMillis;
        this.eventType = eventType;
        this.sender = sender;
        this.adItem = adItem;
    }

    @Override // androidx.media3.exoplayer.PlayerMessage.Target
    public final void handleMessage(int messageType, Object payload) {
        DebugLog.Companion debugLog = DebugLog.Companion;
        long positionMillis = this.positionMillis;
        Event.Type eventType = this.eventType;
        debugLog.d("VastPositionEventSender", "Reached " + positionMillis + " Type " + eventType);
        // Matching events are collected first and then fired in the order getEvents yields them;
        // if none match, only the log line is written.
        Iterable events = this.adItem.getEvents();
        ArrayList<Event> arrayList = new ArrayList<>();
        for (Object element : events) {
            if (((Event) element).getType() == eventType) {
                arrayList.add((Event) element);
            }
        }
        for (Event event : arrayList) {
            // A null event URL throws NullPointerException at toString, which stops the remaining
            // events from firing.
            this.sender.httpClient.fire(new HttpRequest.Builder(Objects.requireNonNull(event.getUrl().toString())).build());
        }
    }
}

/*
 * A Runnable that delivers one Event to the EventHandler stored as the key of a map entry. The
 * entry's value is never read. If the key is not an EventHandler, run throws a ClassCastException.
 */
package unnamed;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

import java.util.Map;

public final class EventDispatchTask implements Runnable {
    public final Map.Entry entry;
    public final Event event;

    public EventDispatchTask(Map.Entry entry, Event event) {
        this.entry = entry;
        this.event = event;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ((EventHandler) this.entry.getKey()).handle(this.event);
    }
}

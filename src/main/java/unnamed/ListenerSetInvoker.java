/*
 * Delivers one event to every holder in the set that has not been released, and records the
 * event's flag on each such holder.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSetInvoker implements Runnable {
    public final CopyOnWriteArraySet listeners;
    public final int eventFlag;
    public final ListenerSet.Event event;

    public ListenerSetInvoker(CopyOnWriteArraySet listeners, int eventFlag, ListenerSet.Event event) {
        this.listeners = listeners;
        this.eventFlag = eventFlag;
        this.event = event;
    }

    @Override
    public final void run() {
        // Iterating a CopyOnWriteArraySet means holders added or removed during delivery neither
        // affect this pass nor cause it to throw.
        for (ListenerSet.ListenerHolder holder : (CopyOnWriteArraySet<ListenerSet.ListenerHolder>) this.listeners) {
            if (!holder.released) {
                int i = this.eventFlag;
                // A flag of -1 means there is nothing to record. The event is still delivered, and
                // the holder is still marked as needing an iteration-finished event.
                if (i != -1) {
                    holder.flagsBuilder.add(i);
                }
                holder.needsIterationFinishedEvent = true;
                this.event.invoke(holder.listener);
            }
        }
    }
}

/*
 * Wraps an observer so that it receives a MutableSingleLiveEvent value only while the event's
 * pending flag is set.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.valbelio.itvplayer.ui.common.livedata.MutableSingleLiveEvent;

public final class SingleEventObserver implements Observer {
    public final MutableSingleLiveEvent liveEvent;
    public final Observer observer;

    public SingleEventObserver(MutableSingleLiveEvent mutableSingleLiveEvent, Observer observer) {
        this.liveEvent = mutableSingleLiveEvent;
        this.observer = observer;
    }

    public final void onChanged(Object obj) {
        // compareAndSet clears the shared flag atomically, so when several wrappers observe one
        // event, only the first to find it set passes the value on.
        if (this.liveEvent.pending.compareAndSet(true, false)) {
            this.observer.onChanged(obj);
        }
    }
}

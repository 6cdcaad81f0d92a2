/*
 * Serves as a callback for three unrelated interfaces, with one stored payload read differently by
 * each method. Which method is called decides how the payload is cast, so a payload of the wrong
 * type fails with ClassCastException.
 */
package unnamed;

import android.os.RemoteException;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.session.IMediaSession;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

public final class EventCallbackAdapter implements ObjectConstructor, ListenerSet.Event, androidx.media3.session.e.c {
    /**
     * An AnalyticsListener.EventTime when used as a listener event, a String message as an object
     * constructor, and a session object as a session command.
     */
    public final Object payload;

    public EventCallbackAdapter(Object obj) {
        this.payload = obj;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        analyticsListener.onPlayerReleased((AnalyticsListener.EventTime) this.payload);
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public Object construct() {
        // Always throws instead of constructing, using the payload as the exception message.
        String str = (String) this.payload;
        throw new JsonIOException(str);
    }

    @Override // androidx.media3.session.e.c
    public void a(IMediaSession iMediaSession, int i) throws RemoteException {
        // Passes the session payload's c field together with the given int; a RemoteException from
        // the call propagates to the caller.
        iMediaSession.seekToPreviousMediaItem(((androidx.media3.session.e) this.payload).c, i);
    }
}

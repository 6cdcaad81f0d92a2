/*
 * Casts one stored object for whichever of three callbacks it was built for. These are a Media3
 * session command that calls seekForward with the controller's c and the given int, and an
 * analytics event that reports removed DRM keys. The third is a Crashlytics logger that forwards
 * each event to the proxy's b.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.session.IMediaSession;

import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;

public final class SessionEventForwarder implements AnalyticsEventLogger, ListenerSet.Event, androidx.media3.session.e.c {
    public final Object value;

    public SessionEventForwarder(Object obj) {
        this.value = obj;
    }

    @Override // androidx.media3.session.e.c
    public void a(IMediaSession iMediaSession, int i) throws RemoteException {
        androidx.media3.session.e controller = (androidx.media3.session.e) this.value;
        iMediaSession.seekForward(controller.c, i);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        // Each listener gets the same stored event time.
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.value;
        ((AnalyticsListener) obj).onDrmKeysRemoved(eventTime);
    }

    @Override // com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
    public void logEvent(String str, Bundle bundle) {
        ((AnalyticsDeferredProxy) this.value).b.logEvent(str, bundle);
    }
}

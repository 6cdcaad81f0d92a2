// Stand-in for the SpringStreams measurement SDK (its bundled copy de/ixravan/mobile/SpringStreams.java
// lacks its core types): keeps the settings and the streams being measured; measures and sends nothing.
package de.ixravan.mobile;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SpringStreams {
    private static SpringStreams instance;

    private final List<Stream> streams = new ArrayList<>();
    private boolean tracking = true;
    private boolean offlineMode;
    private boolean debug;

    public static synchronized SpringStreams getInstance(String site, String application, Context ctx) {
        if (instance == null) {
            instance = new SpringStreams();
        }
        return instance;
    }

    /** Returns null without the mandatory "stream" (or "name") attribute, as the SDK does. */
    public synchronized Stream track(StreamAdapter adapter, Map<String, Object> atts) {
        if (adapter == null || atts == null || (atts.get("stream") == null && atts.get("name") == null)) {
            return null;
        }
        Stream stream = new Stream(this, adapter, atts);
        streams.add(stream);
        return stream;
    }

    synchronized void unregister(Stream stream) {
        streams.remove(stream);
    }

    public synchronized void unload() {
        streams.clear();
    }

    public boolean isTracking() {
        return tracking;
    }

    public void setTracking(boolean on) {
        tracking = on;
    }

    public boolean isOfflineMode() {
        return offlineMode;
    }

    public void setOfflineMode(boolean offlineMode) {
        this.offlineMode = offlineMode;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }
}

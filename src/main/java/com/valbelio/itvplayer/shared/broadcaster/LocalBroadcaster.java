/*
 * Contract for posting a named event, and for registering and unregistering a listener for one
 * event name.
 */
package com.valbelio.itvplayer.shared.broadcaster;

import androidx.annotation.NonNull;

public interface LocalBroadcaster {

    void post(@NonNull String event);

    void register(String event, LocalBroadcasterImpl.Listener listener);

    void unregister();
}

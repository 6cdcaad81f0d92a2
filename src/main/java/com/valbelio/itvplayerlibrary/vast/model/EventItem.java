/*
 * Holds one ad event as an immutable pair of a type and a URL for the Event interface; both fields
 * are final and set once by the constructor, and the getters return them unchanged.
 */
package com.valbelio.itvplayerlibrary.vast.model;

import android.support.annotation.NonNull;

import com.valbelio.itvplayer.model.ad.Event;

import java.net.URL;

public class EventItem implements Event {

    @NonNull
    private final Type type;

    @NonNull
    private final URL url;

    public EventItem(@NonNull Type type, @NonNull URL url) {
        this.type = type;
        this.url = url;
    }

    @NonNull
    @Override
    public Type getType() {
        return type;
    }

    @NonNull
    @Override
    public URL getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return "EventItem{" +
                "type=" + type +
                ", url='" + url + '\'' +
                '}';
    }
}

package com.valbelio.itvplayer.vast.model;

import com.valbelio.itvplayer.core.model.ad.Event;

import java.net.URL;

import org.jetbrains.annotations.NotNull;

/**
 * The EventItem class implements the Event interface and represents the event sent by the client
 * to notify an event is triggered. It is constructed with an event type and a related url.
 */
public class EventItem implements Event {

    /**
     * Both fields are final and never reassigned, so an EventItem cannot change after
     * construction.
     */
    @NotNull
    private final Type type;
    @NotNull
    private final URL url;

    /**
     * The constructor does not check for null; callers must honour the NotNull contract
     * themselves.
     */
    public EventItem(@NotNull Type type, @NotNull URL url) {
        this.type = type;
        this.url = url;
    }

    @NotNull
    @Override
    public Type getType() {
        return type;
    }

    @NotNull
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

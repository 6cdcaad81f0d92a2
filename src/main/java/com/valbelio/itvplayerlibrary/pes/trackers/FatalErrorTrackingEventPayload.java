/*
 * Builds the payload for a fatal error event from a system value and either a PlayerWithAdsError
 * or a plain Throwable. Each constructor gets the same two strings from the throwable: its simple
 * class name and its full printed stack trace. Gson serialises the system, name and message under
 * those JSON names. getTrackingEventType always reports FATAL_ERROR.
 */
package com.valbelio.itvplayerlibrary.pes.trackers;

import android.support.annotation.NonNull;

import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAdsError;
import com.valbelio.itvplayerlibrary.pes.events.System;
import com.valbelio.itvplayerlibrary.trackingbase.TrackingEventType;
import com.valbelio.itvplayerlibrary.trackingbase.event.payload.TrackingPayload;
import com.google.gson.annotations.SerializedName;

import java.io.PrintWriter;
import java.io.StringWriter;

public class FatalErrorTrackingEventPayload implements TrackingPayload {

    private static final String SEPARATOR = " ";

    @SerializedName("system")
    private final String system;
    @SerializedName("name")
    private final String name;
    @SerializedName("message")
    private final String message;

    /**
     * Only the error's cause is used, not the error itself, so an error with no cause gives a null
     * name and a null message.
     */
    public FatalErrorTrackingEventPayload(@NonNull System system,
                                          @NonNull PlayerWithAdsError playerWithAdsError) {
        this.system = system.toString();
        this.name = parseName(playerWithAdsError.getCause());
        this.message = parseMessage(playerWithAdsError.getCause());
    }

    /**
     * For a java.io.IOException this returns "IOException", without the package; a null cause
     * gives null.
     */
    private String parseName(Throwable cause) {
        String name;
        if (cause == null) {
            name = null;
        } else {
            name = cause.getClass().getSimpleName();
        }
        return name;
    }

    /**
     * printStackTrace writes the exception type, its message, every stack frame and any chained
     * causes into the StringWriter, so the message can span many lines.
     */
    private String parseMessage(Throwable cause) {
        String message;
        if (cause == null) {
            message = null;
        } else {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            cause.printStackTrace(pw);
            message = sw.toString();
        }
        return message;
    }

    /**
     * This constructor reads the throwable directly instead of a wrapped cause, so name and
     * message are always set here.
     */
    public FatalErrorTrackingEventPayload(System system, @NonNull Throwable throwable) {
        this.system = system.toString();
        name = parseName(throwable);
        message = parseMessage(throwable);
    }

    @Override
    public TrackingEventType getTrackingEventType() {
        return TrackingEventType.FATAL_ERROR;
    }

    public String getSystem() {
        return system;
    }

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }
}

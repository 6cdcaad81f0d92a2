/*
 * Builds the payload for a fatal-error tracking event: the system as text, the simple class name
 * of a throwable, and its full printed stack trace. One constructor takes the cause of a player
 * error and the other takes a throwable directly, and both feed the same two parse helpers.
 */
package com.valbelio.itvplayerlibrary.tracking.pes.trackers;

import android.support.annotation.NonNull;

import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAdsError;
import com.valbelio.itvplayerlibrary.tracking.pes.events.System;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingEventType;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.event.payload.TrackingPayload;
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


    public FatalErrorTrackingEventPayload(@NonNull System system, @NonNull PlayerWithAdsError fatalError){
        this.system = system.toString();

        // When the player error has no cause, name and message both stay null, because each helper
        // returns null for a null throwable.
        this.name = parseName(fatalError.getCause());
        this.message = parseMessage(fatalError.getCause());
    }

    private String parseName(Throwable cause) {
        if (cause == null) return null;
        return cause.getClass().getSimpleName();
    }

    private String parseMessage(Throwable cause) {
        if (cause == null) return null;
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        // printStackTrace writes the exception line, every stack frame and any "Caused by" chain
        // into the StringWriter, so message holds far more than getMessage would.
        cause.printStackTrace(pw);
        return sw.toString();
    }

    public FatalErrorTrackingEventPayload(System system, @NonNull Throwable fatalError) {
        this.system = system.toString();

        this.name = parseName(fatalError);
        this.message = parseMessage(fatalError);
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

/*
 * Common view over one VAST response, wrapper or inline, exposing its error, tracking and
 * impression lists, all annotated as never null.
 */
package com.valbelio.itvplayerlibrary.vast.single;

import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.vast.raw.Error;
import com.valbelio.itvplayerlibrary.vast.raw.Impression;
import com.valbelio.itvplayerlibrary.vast.raw.TrackingEvent;

import java.util.List;

public interface SingleVast {

    @NonNull
    List<Error> getErrors();

    @NonNull
    List<TrackingEvent> getTrackingEvents();

    @NonNull
    List<Impression> getImpressions();

}

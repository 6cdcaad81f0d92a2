package com.valbelio.itvplayer.model.ad;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.List;

public interface AdItem {

    @Nullable
    String getMediaUrl();

    boolean isSkipAd();

    @Nullable
    AdClickThrough getClickThrough();

    /**
     * These lists are declared non-null, so an ad without any entries should return an empty list.
     */
    @NonNull
    List<Event> getEvents();

    @NonNull
    List<AdImpression> getImpressions();

    @NonNull
    List<AdError> getAdErrors();
}

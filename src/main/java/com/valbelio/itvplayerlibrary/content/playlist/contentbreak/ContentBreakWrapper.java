/*
 * Holds one ad break's viewing state and its start time in the stream. It also owns the
 * AdControllerImpl that fetches the break's ads over the EventBusVarious instance. Fetch and
 * refetch calls are passed to that controller, but are dropped once it reports NO_MORE_ADS. The
 * viewing state changes only when callers use setAsPlaying or setAsWatched.
 */
package com.valbelio.itvplayerlibrary.content.playlist.contentbreak;

import com.valbelio.itvplayerlibrary.api.prs.model.response.ContentBreak;
import com.valbelio.itvplayerlibrary.content.playlist.VastResolutionService;
import com.valbelio.itvplayerlibrary.shared.infrastructure.networking.HttpRequestFactoryLegacyImpl;
import com.valbelio.itvplayerlibrary.shared.infrastructure.networking.HttpStringProviderImpl;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.AdvertInfo;
import com.valbelio.itvplayerlibrary.utils.MiscUtils;
import com.valbelio.itvplayerlibrary.various.EventBusVarious;

/**
 * Wrapper around a ContentBreak (PRS object) and the AdController, as well as keeping track of the
 * time in the video stream we are at.
 */
@Deprecated
public class ContentBreakWrapper implements AdvertInfo {

    private static final String TAG = ContentBreakWrapper.class.getSimpleName();

    private ContentBreakState breakState = ContentBreakState.Unwatched;
    private final AdController adController;
    /**
     * The break's start in the stream, in milliseconds; it is parsed from the break's time code
     * and can be replaced through setStartInMs.
     */
    private int startInMs;

    public ContentBreakWrapper(int index, ContentBreak contentBreak, VastResolutionService vastResolutionService) {
        this.startInMs = MiscUtils.convertItvTimeCodeToInteger(contentBreak.getTimeCode());
        // Each wrapper gets its own controller and report factory, but every controller uses the
        // bus returned by EventBusVarious.getInstance().
        this.adController = new AdControllerImpl(index, contentBreak.getActions(), EventBusVarious.getInstance(), vastResolutionService, new HttpRequestFactoryLegacyImpl(new HttpStringProviderImpl()));
    }

    @Override
    public boolean isWatched() {
        return breakState == ContentBreakState.Watched;
    }

    public void setAsWatched() {
        breakState = ContentBreakState.Watched;
    }

    public void setAsPlaying() {
        breakState = ContentBreakState.Playing;
    }

    public ContentBreakState getState() {
        return breakState;
    }

    public int getStartInSecs() {
        // Integer division drops the remainder; for example, 90500 ms gives 90 s.
        return getStartInMs() / 1000;
    }

    @Override
    public int getStartInMs() {
        return startInMs;
    }

    public void setStartInMs(int startInMs) {
        this.startInMs = startInMs;
    }

    void requestFetchNextAd() {
        // AdControllerImpl also ignores fetches in NO_MORE_ADS, so this check only skips the call
        // and logs.
        if (adController.getState() == AdFetchState.NO_MORE_ADS) {
            DebugLog.d(TAG, "In requestFetchNextAd.  No more ads, so doing nothing");
        } else {
            DebugLog.d(TAG, "In requestFetchNextAd.  Resolving ad");
            adController.fetchNextAd();
        }
    }

    void refetchLastAd() {
        // AdControllerImpl.refetchLastAd has no NO_MORE_ADS check of its own, so this is what
        // stops a finished break from resolving its last request again.
        if (adController.getState() == AdFetchState.NO_MORE_ADS) {
            DebugLog.d(TAG, "In refetchLastAd.  No more ads, so doing nothing");
        } else {
            DebugLog.d(TAG, "In refetchLastAd.  Resolving last ad");
            adController.refetchLastAd();
        }
    }

    public AdFetchState getAdControllerState() {
        return adController.getState();
    }

    @Override
    public String toString() {
        return "ContentBreakWrapper{" +
                "breakState=" + breakState +
                ", adController=" + adController +
                ", startInMs=" + startInMs +
                '}';
    }
}

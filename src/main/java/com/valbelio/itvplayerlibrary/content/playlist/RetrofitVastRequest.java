/*
 * Fetches an ad item for one VAST URL on the IO scheduler and handles the result on the Android
 * main thread. A skip item is reported as SKIPAD right away; any other item is reported only after
 * a HEAD check of its media URL gives PLAYABLE or FAILED. Each finished resolve() posts one
 * VastRepresentationResolvedEvent carrying the stored item and the resolutionResult field, which
 * the fetch callbacks and the HEAD-check callback all share. cancel() only sets that field to
 * CANCELLED, which both fetch callbacks check before doing anything further. resolve() can be
 * called again to fetch the same URL once more.
 */
package com.valbelio.itvplayerlibrary.content.playlist;

import android.support.annotation.NonNull;

import com.valbelio.itvplayer.model.ad.AdItem;
import com.valbelio.itvplayer.services.AdService;
import com.valbelio.itvplayerlibrary.event.VastRepresentationResolvedEvent;
import com.valbelio.itvplayerlibrary.shared.infrastructure.networking.HttpCheckerServiceImpl;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;
import com.valbelio.itvplayerlibrary.various.EventBusVarious;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Resolves a single VAST URL and posts a {@link VastRepresentationResolvedEvent} with the result.
 */
@Deprecated
public class RetrofitVastRequest implements VastRequest {

    private static final String TAG = RetrofitVastRequest.class.getSimpleName();

    private final AdService adService;
    private String resolutionUrl;
    private EventBusVarious bus;
    private HttpCheckerServiceImpl httpCheckerServiceImpl;

    /**
     * Starts as UNRESOLVED and becomes the result carried by the posted event; CANCELLED makes
     * both fetch callbacks discard their outcome.
     */
    private VastRequest.ResolutionResult resolutionResult = ResolutionResult.UNRESOLVED;
    /**
     * Keeps the most recently fetched item for the event; the error path does not touch it, so a
     * FAILED event from that path carries null, or the item from an earlier resolve().
     */
    private AdItem adItem;

    /**
     * Constructor.
     *
     * @param adService               The {@linkplain AdService} used to fetch the XML representation
     *                                of the VAST request
     * @param httpCheckerServiceImpl  Used to check that the media file of the ad is available
     * @param resolutionUrl           The URL to resolve
     * @param bus                     The {@linkplain EventBusVarious}
     */
    public RetrofitVastRequest(AdService adService,
                               HttpCheckerServiceImpl httpCheckerServiceImpl,
                               String resolutionUrl,
                               EventBusVarious bus) {
        this.adService = adService;
        this.httpCheckerServiceImpl = httpCheckerServiceImpl;
        this.resolutionUrl = resolutionUrl;
        this.bus = bus;
    }

    @Override
    public void cancel() {
        // Only sets the flag; the Rx subscription keeps running, and its result is dropped by the
        // checks in resolve().
        resolutionResult = ResolutionResult.CANCELLED;
    }

    @Override
    public void resolve() {
        // The request runs on the IO scheduler, and both callbacks run on the main thread, so the
        // state changes and bus posts in the fetch path happen there.
        adService.getAdItem(resolutionUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (AdItem adItem) -> {
                            // The flag is read when the response arrives, so a cancel() made any
                            // time before then stops both processing and the event.
                            if (resolutionResult != ResolutionResult.CANCELLED) {
                                processFullVastResponse(adItem);
                            }
                        },
                        (Throwable t) -> {
                            // Errors are logged even for a cancelled request, but a cancelled
                            // request posts no event.
                            DebugLog.e(TAG, t.getMessage(), t);
                            if (resolutionResult != ResolutionResult.CANCELLED) {
                                notifyVastResolutionFailed();
                            }
                        }
                );
    }

    /**
     * Process a {@linkplain AdItem} representation.
     *
     * @param adItem The AdItem
     */
    private void processFullVastResponse(@NonNull AdItem adItem) {
        this.adItem = adItem;

        // A skip item is reported without any HEAD request; for example, a skip item posts (item,
        // SKIPAD) straight away.
        if (adItem.isSkipAd()) {
            resolutionResult = ResolutionResult.SKIPAD;
            onResolutionComplete();
        } else {
            // For any other item the event is posted later, from the HEAD check's callback.
            checkMediaUrlContentAvailable(adItem.getMediaUrl());
        }
    }

    private void onResolutionComplete() {
        bus.post(new VastRepresentationResolvedEvent(adItem, resolutionResult));
    }

    private void checkMediaUrlContentAvailable(String mediaFileUrl) {
        this.httpCheckerServiceImpl.headCheck(mediaFileUrl, createHttpCheckerCallback());
    }

    private Callback<Void> createHttpCheckerCallback() {
        return new Callback<Void>() {

            @Override
            public void success(Void aVoid, Response response) {
                // Any response that Retrofit hands to success() counts as playable; anything
                // routed to failure() is reported as FAILED.
                resolutionResult = ResolutionResult.PLAYABLE;
                onResolutionComplete();
            }

            @Override
            public void failure(RetrofitError error) {
                resolutionResult = ResolutionResult.FAILED;
                onResolutionComplete();
            }
        };
    }

    private void notifyVastResolutionFailed() {
        // Sets FAILED before posting so the event reports the failure.
        resolutionResult = ResolutionResult.FAILED;
        onResolutionComplete();
    }
}

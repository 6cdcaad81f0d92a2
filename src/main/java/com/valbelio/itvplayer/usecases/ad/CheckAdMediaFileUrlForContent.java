/*
 * Checks whether an ad's media URL passes the checker service's headCheck and reports the outcome
 * through its own two-method Callback. execute hands the media URL to the injected
 * HttpCheckerService and maps that service's onSuccess to valid and onFailure to invalid. No state
 * is kept between calls.
 */
package com.valbelio.itvplayer.usecases.ad;

import com.valbelio.itvplayer.infrastructure.networking.HttpCheckerService;
import com.valbelio.itvplayer.model.ad.AdItem;

/**
 * Class responsible for accessing the ads media file URL and checking that there is media content there
 */
public class CheckAdMediaFileUrlForContent {
    
    private final HttpCheckerService httpCheckerService;

    public CheckAdMediaFileUrlForContent(HttpCheckerService httpCheckerService) {
        this.httpCheckerService = httpCheckerService;
    }

    /**
     * Returns nothing itself, so callers must act only from the callback. Each checker outcome is
     * forwarded one-to-one, and the adItem is read only for its media URL.
     */
    public void execute(AdItem adItem, final Callback callback) {
        httpCheckerService.headCheck(adItem.getMediaUrl(), new HttpCheckerService.Callback() {
            @Override public void onSuccess() {
                callback.valid();
            }

            @Override public void onFailure() {
                callback.invalid();
            }
        });
    }

    public interface Callback {

        void valid();

        void invalid();
    }
}

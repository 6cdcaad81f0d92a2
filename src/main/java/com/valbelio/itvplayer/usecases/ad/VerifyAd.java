package com.valbelio.itvplayer.usecases.ad;

import android.support.annotation.NonNull;

import com.valbelio.itvplayer.model.ad.AdItem;

/**
 * Verify an ad is valid for playback
 * <p>
 * Callback provides success or failure.
 * <p>
 * Failure criteria:
 * - Media file does not contain data
 * - Skip ad (which is empty)
 */
public class VerifyAd {

    private final SendAdImpressions sendAdImpressions;
    private final CheckAdMediaFileUrlForContent checkAdMediaFileUrlForContent;
    private final SendAdErrors sendAdErrors;
    private Listener listener;
    private AdItem adItem;

    public VerifyAd(CheckAdMediaFileUrlForContent checkAdMediaFileUrlForContent,
            SendAdImpressions sendAdImpressions,
            SendAdErrors sendAdErrors) {
        this.sendAdImpressions = sendAdImpressions;
        this.checkAdMediaFileUrlForContent = checkAdMediaFileUrlForContent;
        this.sendAdErrors = sendAdErrors;
    }

    /**
     * The ad and listener are kept in fields for the asynchronous media check. A second call
     * before the first check completes replaces them, and the earlier callback then reports
     * through the newer ones.
     */
    public void execute(@NonNull AdItem adItem, @NonNull Listener listener) {
        this.adItem = adItem;
        this.listener = listener;

        if (adItem.isSkipAd()) {
            // Skip ads are empty: send their impressions but report them as not playable
            sendAdImpressions.execute(adItem);
            listener.invalid();
        } else {
            checkMediaFile();
        }
    }

    private void checkMediaFile() {
        checkAdMediaFileUrlForContent.execute(adItem, new CheckAdMediaFileUrlForContent.Callback() {
            @Override public void valid() {
                listener.valid();
            }

            // When the media file is unreachable, the ad's error URLs are sent first, then the
            // listener is told the ad cannot be played.
            @Override public void invalid() {
                sendAdErrors.execute(adItem);
                listener.invalid();
            }
        });
    }

    public interface Listener {

        void valid();

        void invalid();
    }
}

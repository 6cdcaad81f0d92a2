/*
 * Plays the ads of one break one after another. execute copies the break actions and starts at
 * index 0. For each action the VAST is fetched and skip ads are reported and passed over. Other
 * ads are verified; a verified ad gets its impressions sent, its event tracking armed and a play
 * request passed to the listener. A fetch failure, a failed verification, a playback end and a
 * playback error all go through finishedHandlingCurrentAd, which advances the index or, after the
 * last action, sets it to INDEX_NONE and calls onBreakFinished.
 */
package com.valbelio.itvplayer.usecases.adsplayer;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.model.ad.AdItem;
import com.valbelio.itvplayer.services.VastFetcher;
import com.valbelio.itvplayer.usecases.ad.SendAdErrors;
import com.valbelio.itvplayer.usecases.ad.SendAdEvents;
import com.valbelio.itvplayer.usecases.ad.SendAdImpressions;
import com.valbelio.itvplayer.usecases.ad.VerifyAd;
import com.valbelio.itvplayer.usecases.player.MediaType;
import com.valbelio.itvplayer.usecases.player.PlayRequest;
import com.valbelio.itvplayer.usecases.player.PlayWhenReady;
import com.valbelio.itvplayer.usecases.player.Player;
import com.valbelio.itvplayer.usecases.prs.BreakAction;

import java.util.ArrayList;
import java.util.List;

/**
 * Responsible for coordinating playback of all the ads within a break.
 *
 * Call execute with the ad break actions. This class will go in order and fetch vast, verify and
 * then make a play request to the player. The player must call either onPlaybackEnded() or onPlaybackError()
 * if either are called, this class will move onto the next ad until all ads have been completed.
 */
public class PlayAds {

    @NonNull private final VastFetcher vastFetcher;

    @NonNull private final VerifyAd verifyAd;

    @NonNull private final SendAdImpressions sendAdImpressions;

    @NonNull private final SendAdErrors sendAdErrors;

    /**
     * Cleared and refilled on each execute, so later changes to the caller's list do not affect
     * the break in progress.
     */
    @NonNull private final List<BreakAction> actions = new ArrayList<>();

    @NonNull private SendAdEvents sendAdEvents;

    @Nullable private Listener listener;

    /**
     * Starts at -1, the same value as CurrentAd.INDEX_NONE, meaning no break is active. Otherwise
     * it is the index in actions of the ad being handled.
     */
    private int currentAdIndex = -1;
    private boolean currentAdIsSkipAd;
    /**
     * Set only after an ad passes verification and is requested to play, and cleared whenever an
     * ad finishes, so it stays null during fetch and verification.
     */
    @Nullable private AdItem playingAd;
    @Nullable private Player.PlaybackReporter playbackReporter;

    public PlayAds(@NonNull VastFetcher vastFetcher,
                   @NonNull VerifyAd verifyAd,
                   @NonNull SendAdImpressions sendAdImpressions,
                   @NonNull SendAdErrors sendAdErrors,
                   @NonNull SendAdEvents sendAdEvents) {
        this.vastFetcher = vastFetcher;
        this.verifyAd = verifyAd;
        this.sendAdImpressions = sendAdImpressions;
        this.sendAdErrors = sendAdErrors;
        this.sendAdEvents = sendAdEvents;
    }

    public void setListener(@NonNull Listener listener) {
        this.listener = listener;
    }

    /**
     * Calling execute again restarts at index 0 with the new actions. An empty list ends the break
     * at once without any fetch.
     */
    public void execute(@NonNull List<BreakAction> breakActions, Player.PlaybackReporter playbackReporter) {
        this.playbackReporter = playbackReporter;
        if (listener == null) {
            throw new IllegalStateException("Listener must be set before calling execute");
        }
        actions.clear();
        actions.addAll(breakActions);
        currentAdIndex = 0;
        if (breakActions.isEmpty()) {
            currentAdIndex = CurrentAd.INDEX_NONE;
            listener.onBreakFinished();
        } else {
            playNextAd();
        }
    }

    private void playNextAd() {
        // Nothing advances until one of these callbacks fires, so the chain of ads moves forward
        // only on fetch, verification or playback results.
        vastFetcher.getVast(actions.get(currentAdIndex).getUrl(), new VastFetcher.Listener() {
            @Override
            public void onSuccess(AdItem adItem) {
                verifyAdItem(adItem);
            }

            @Override
            public void onError() {
                // Unable to get a VAST response, finish the current ad
                finishedHandlingCurrentAd();
            }
        });
    }

    private void verifyAdItem(final AdItem adItem) {
        // Skip ads do not go through VerifyAd, so the media URL check never runs for them.
        if (adItem.isSkipAd()) {
            handleSkipAd(adItem);
        } else {
            verifyAd.execute(adItem, new VerifyAd.Listener() {
                @Override
                public void valid() {
                    playingAd = adItem;
                    sendAdImpressions.execute(adItem);
                    // Impressions and event tracking are set up before the play request, using the
                    // reporter stored by execute.
                    sendAdEvents.setEventsToSend(adItem.getEvents(), playbackReporter);
                    listener.onPlayRequest(createAdPlayRequest(adItem));
                }

                @Override
                public void invalid() {
                    // Ad not valid, move onto the next ad
                    finishedHandlingCurrentAd();
                }
            });
        }
    }

    private void handleSkipAd(AdItem adItem) {
        // The flag is set before the listener call, so getCurrentAd called during onAdSkipped
        // reports a skip ad. finishedHandlingCurrentAd clears it right after.
        currentAdIsSkipAd = true;
        sendAdImpressions.execute(adItem);
        listener.onAdSkipped();
        finishedHandlingCurrentAd();
    }

    private void finishedHandlingCurrentAd() {
        playingAd = null;
        currentAdIsSkipAd = false;
        // Example with three actions: at index 0 or 1 the index advances and the next VAST is
        // fetched. At index 2 the size-1 bound is reached, so the index becomes INDEX_NONE and the
        // break ends.
        if (moreAdsAvailable()) {
            currentAdIndex++;
            playNextAd();
        } else {
            currentAdIndex = CurrentAd.INDEX_NONE;
            listener.onBreakFinished();
        }
    }

    private boolean moreAdsAvailable() {
        return currentAdIndex < actions.size() - 1;
    }

    /**
     * Every ad is requested as MP4 from position 0, with playback starting as soon as it is ready.
     */
    private PlayRequest createAdPlayRequest(AdItem vast) {
        return new PlayRequest(
                vast.getMediaUrl(),
                MediaType.MP4,
                PlayWhenReady.YES,
                0L,
                false);
    }

    public void release() {
        sendAdEvents.release();
    }

    /**
     * The player reports that the current ad has finished, which moves on to the next action or
     * ends the break.
     */
    public void onPlaybackEnded() {
        finishedHandlingCurrentAd();
    }

    public void onPlaybackError() {
        // Report the error and move onto handling the next ad
        sendAdErrors.execute(playingAd);
        finishedHandlingCurrentAd();
    }

    public interface Listener {

        void onPlayRequest(PlayRequest adPlayRequest);

        void onAdSkipped();

        void onBreakFinished();
    }

    @Nullable
    public CurrentAd getCurrentAd() {
        // A new value is built on each call from the index, the playing ad, the action's type and
        // the skip flag.
        return currentAdIndex == CurrentAd.INDEX_NONE ?
                null :
                new CurrentAd(
                        currentAdIndex,
                        playingAd,
                        actions.get(currentAdIndex).getType(),
                        currentAdIsSkipAd);
    }
}

/*
 * Decides whether the ad click-through overlay is shown and what happens when it is tapped.
 * onRefresh reads the ad now playing from the playback control's break information. If that ad has
 * a click-through, it stores it, sets the title from the display text or a default text, and makes
 * the view visible; otherwise it hides the view. A tap on the root view pauses playback, records
 * the click with the tracker and asks the view to open the click-through URL, so onRefresh must
 * find a click-through before a tap has any effect.
 */
package com.valbelio.itvplayer.screens.player.clickthrough;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.model.ad.AdClickThrough;
import com.valbelio.itvplayer.screens.player.tracking.PlayerTracker;
import com.valbelio.itvplayer.textprovider.TextProvider;
import com.valbelio.itvplayer.usecases.adsplayer.CurrentAd;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds;

class ClickThroughPresenter {

    @NonNull
    private final PlayerWithAds.PlaybackControl playbackControl;
    @NonNull
    private final ClickThroughView view;
    @NonNull
    private final TextProvider textProvider;
    @NonNull
    private final PlayerTracker playerTracker;

    /**
     * Set only by onRefresh when it finds a click-through; while it is still null, onRootViewClick
     * does nothing.
     */
    @Nullable
    private AdClickThrough adClickThrough;

    ClickThroughPresenter(@NonNull ClickThroughView view,
                          @NonNull PlayerWithAds.PlaybackControl playbackControl,
                          @NonNull TextProvider textProvider,
                          @NonNull PlayerTracker playerTracker) {
        this.view = view;
        this.playbackControl = playbackControl;
        this.textProvider = textProvider;
        this.playerTracker = playerTracker;
    }

    void onRootViewClick() {
        if (adClickThrough != null) {
            playbackControl.pause();
            playerTracker.clickThroughClicked();
            view.showWebView(adClickThrough.getUrl());
        }
    }


    void onRefresh() {
        AdClickThrough adClickThrough = retrieveClickThrough();
        if (adClickThrough != null) {
            this.adClickThrough = adClickThrough;
            setClickThroughTitle(adClickThrough);
            view.setVisible();
        } else {
            view.setInvisible();
        }
    }

    @Nullable
    private AdClickThrough retrieveClickThrough() {
        CurrentAd currentPlayingAd = playbackControl.getPlaybackReporter()
                .getBreaksInformation()
                .getCurrentAd();
        // Returns null when no ad is current or the current ad has no playing ad.
        return currentPlayingAd != null && currentPlayingAd.getPlayingAd() != null ?
                currentPlayingAd.getPlayingAd().getClickThrough() : null;
    }

    private void setClickThroughTitle(@NonNull AdClickThrough adClickThrough) {
        if (adClickThrough.getDisplayText() != null && !adClickThrough.getDisplayText().isEmpty()) {
            view.setClickThroughTitle(adClickThrough.getDisplayText());
        } else {
            view.setClickThroughTitle(textProvider.getDefaultClickThroughTitle());
        }
    }
}

/*
 * Places one small marker view per ad break over the seek bar, positioned in proportion to the
 * break's time within the content. Each draw clears the marker layout and rebuilds it from the
 * playback state's break list. It uses the seek bar's width and thumb offset to position markers,
 * and fades markers for breaks already played.
 */
package com.valbelio.itvplayer.screens.player.bottombar;

import air.ITVMobilePlayer.R;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.valbelio.itvplayer.usecases.adsplayer.BreaksInformation;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds;

import java.util.List;

/**
 * This class is responsible for drawing the breaks (ad markers) on the seekbar.
 */
final class AdBreaksDrawer {

    private final SeekBar seekBar;
    private final FrameLayout breakViewLayout;
    private final Context context;
    private final Resources resources;


    AdBreaksDrawer(SeekBar seekBar, FrameLayout breakViewLayout, Context context, Resources resources) {
        this.seekBar = seekBar;
        this.breakViewLayout = breakViewLayout;
        this.context = context;
        this.resources = resources;
    }

    public void draw(PlayerWithAds.PlaybackReporter playbackState) {
        long durationInSecs = playbackState.getDurationInMs() / 1000;
        int seekThumbOffset = seekBar.getThumbOffset();
        // The thumb offset is removed from both ends to get the track width that markers are
        // spread over.
        int seekWidth = seekBar.getWidth() - seekThumbOffset * 2;
        // Nothing is drawn before the seek bar has a width or when the duration is under one whole
        // second, which also keeps the division below away from zero.
        if (seekWidth <= 0 || durationInSecs <= 0) {
            return;
        }

        // Pixels per second of content. For example, 960 px over a 3600 s programme gives about
        // 0.267 px/s, so a break at 1,800,000 ms lands near 480 px before the marker offset is
        // added.
        final float ratio = (float) seekWidth / durationInSecs;

        // Clearing first keeps repeated draws from stacking duplicate markers.
        breakViewLayout.removeAllViews();

        List<BreaksInformation.Break> breaks = playbackState.getBreaksInformation().getBreaks();
        for (int i = 0; i < breaks.size(); i++) {
            View breakView = new View(context);

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) resources.getDimension(R.dimen.controller_marker_size),
                    (int) resources.getDimension(R.dimen.controller_marker_size), Gravity.CENTER_VERTICAL);

            // mutate() gives each marker its own drawable state, so the alpha set on one marker
            // does not change the others built from the same resource.
            breakView.setBackgroundDrawable(resources.getDrawable(R.drawable.controller_break_indicator).mutate());
            BreaksInformation.Break aBreak = breaks.get(i);
            float x = (aBreak.getTimecode() / 1000) * ratio + getMarkerXOffset(i, breaks.size());
            breakView.setX(x);
            breakViewLayout.addView(breakView, params);
            setMarkerBackgroundAt(breakView, aBreak);
        }
    }

    private int getMarkerXOffset(int index, int noOfBreaks) {
        float markerSize = resources.getDimension(R.dimen.controller_marker_size);
        int seekThumbOffset = seekBar.getThumbOffset();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                resources.getDisplayMetrics());

        // Adds the thumb offset and subtracts half the marker size so the marker centres on its
        // time point. With a 20 px thumb offset and a 10 px marker, this gives 15 px.
        float defaultOffset = seekThumbOffset - markerSize / 2f;

        // The first marker is nudged 1 dp right and the last 1 dp left. With a single break, only
        // the first-marker nudge applies.
        if (index == 0) {
            return (int) (defaultOffset + px);
        } else if (index == noOfBreaks - 1) {
            return (int) (defaultOffset - px);
        }
        return (int) defaultOffset;
    }

    private void setMarkerBackgroundAt(View breakView, BreaksInformation.Break aBreak) {
        breakView.getBackground().setAlpha(255);
        // Played breaks are drawn at half opacity (128 of 255); all others are fully opaque.
        if (aBreak.isPlayed()) {
            breakView.getBackground().setAlpha(128);
        } else {
            breakView.getBackground().setAlpha(255);
        }
    }

}

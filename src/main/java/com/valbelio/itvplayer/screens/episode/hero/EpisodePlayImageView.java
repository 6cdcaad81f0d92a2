/*
 * Play button for the episode hero that picks its look from the data it is given. Audio-described
 * episodes get a fixed audio-described background. Any other episode falls through to
 * setUpPlainPlayButton, which receives the channel data.
 */
package com.valbelio.itvplayer.screens.episode.hero;

import air.ITVMobilePlayer.R;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;

import com.valbelio.itvplayer.screens.shared.tab.ScreenTab;
import com.valbelio.itvplayer.views.PlayImageView;

public class EpisodePlayImageView extends PlayImageView {

    public EpisodePlayImageView(Context context) {
        this(context, null);
    }

    public EpisodePlayImageView(Context context, AttributeSet attrs) {
        this (context, attrs, 0);
    }

    public EpisodePlayImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The channel data is used only in the plain branch; the audio-described branch ignores it.
     */
    public void setPlayButtonData(@NonNull ScreenTab channelData,
                                  boolean isAudioDescribed) {
        if (isAudioDescribed) {
            setUpAudioDescribedPlayButton();
        } else {
            setUpPlainPlayButton(channelData);
        }
    }


    /**
     * Replaces the whole background with the audio-described drawable, whatever the channel.
     */
    private void setUpAudioDescribedPlayButton() {
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.play_audio_described));
    }
}

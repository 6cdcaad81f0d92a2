/*
 * Hero area of the episode screen: an ident image and a play button whose look depends on channel
 * data and the audio-described flag. Data can arrive before or after inflation. It is stored in
 * fields and pushed to the play button as soon as both exist. On each scroll event from the
 * parent's RecyclerView, the hero image height is recomputed so the image follows the layout's
 * visible bottom edge.
 */
package com.valbelio.itvplayer.screens.episode.hero;

import air.ITVMobilePlayer.R;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.valbelio.itvplayer.screens.shared.RecyclerViewAwareRelativeLayout;
import com.valbelio.itvplayer.screens.shared.tab.ScreenTab;

public class EpisodeHeroLayout extends RecyclerViewAwareRelativeLayout {


    private EpisodePlayImageView playButton;
    private View heroImage;
    private ScreenTab channelData;
    private boolean isAudioDescribed;

    public EpisodeHeroLayout(Context context) {
        this(context, null);
    }

    public EpisodeHeroLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EpisodeHeroLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * If the play button is not inflated yet, onFinishInflate applies the stored values later.
     */
    public void setHeroLayoutData(@NonNull ScreenTab channelData,
                                  boolean isAudioDescribed) {
        this.channelData = channelData;
        this.isAudioDescribed = isAudioDescribed;
        if (playButton != null) {
            playButton.setPlayButtonData(channelData, isAudioDescribed);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        heroImage = findViewById(R.id.episode_hero_ident_image);
        playButton = (EpisodePlayImageView) findViewById(R.id.episode_hero_play_image);
        // Data set through setHeroLayoutData before inflation is applied here, so neither order of
        // calls loses it.
        if (channelData != null) {
            playButton.setPlayButtonData(channelData,isAudioDescribed);
        }
    }

    /**
     * The scroll deltas are ignored; the height is derived only from the current positions of the
     * views.
     */
    @Override
    protected void onScrolled(@SuppressWarnings("UnusedParameters") final RecyclerView recyclerView,
                              @SuppressWarnings("UnusedParameters") final int dx,
                              @SuppressWarnings("UnusedParameters") final int dy) {
        setImageHeight();
    }

    private void setImageHeight() {
        // shrink the hero image by the part of it that lies below this layout's bottom edge
        int newViewHeight = getBottom() - offsetFromBottom();
        // Example: getBottom() is 500 (parent coordinates), getHeight() is 600 and
        // heroImage.getBottom() is 550 (this layout's coordinates). The offset is 50 and the new
        // height is 450. A negative result is skipped and the previous height is kept.
        if (newViewHeight >= 0) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) heroImage.getLayoutParams();
            params.height = newViewHeight;
            heroImage.setLayoutParams(params);
        }
    }

    /**
     * Gap between the hero image's bottom and this layout's bottom, both measured in this layout's
     * coordinates.
     */
    private int offsetFromBottom() {
        return getHeight() - heroImage.getBottom();
    }
}

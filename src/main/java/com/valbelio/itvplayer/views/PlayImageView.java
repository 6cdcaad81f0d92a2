/*
 * Shows a play button whose circular background is tinted with a screen tab's colour at a fixed
 * partial opacity. The background drawable is loaded and mutated, then its background layer is
 * recoloured and made translucent, in that order.
 */
package com.valbelio.itvplayer.views;

import air.ITVMobilePlayer.R;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;

import com.valbelio.itvplayer.screens.shared.tab.ScreenTab;

public class PlayImageView extends FadeOnScrollImageView {

    /**
     * Alpha out of 255, so the background layer is about 79 % opaque.
     */
    private static final int PLAY_BUTTON_ALPHA = 202;

    public PlayImageView(Context context) {
        this(context, null);
    }

    public PlayImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPlayButtonData(@NonNull ScreenTab channelData) {
        setUpPlainPlayButton(channelData);
    }

    /**
     * mutate gives this view its own drawable state, so tinting here does not change other views
     * using the same drawable resource. The background must be set first because the colour and
     * alpha steps read it back.
     */
    protected void setUpPlainPlayButton(ScreenTab channelData) {
        setBackground(ContextCompat.getDrawable(getContext(),
                                                R.drawable.play_with_circular_bg).mutate());
        setThemeColour(channelData.getColorResourceId());
        setInitialPlayButtonAlpha();
    }

    private void setThemeColour(@ColorRes int themeColour) {
        getPlayButtonBackground()
                .setColor(ContextCompat.getColor(getContext(), themeColour));
    }

    /**
     * Requires the background to be a LayerDrawable whose button_background layer is a
     * GradientDrawable; any other drawable makes the casts throw.
     */
    private GradientDrawable getPlayButtonBackground() {
        return (GradientDrawable) ((LayerDrawable) getBackground())
                .findDrawableByLayerId(R.id.button_background);
    }

    private void setInitialPlayButtonAlpha() {
        getPlayButtonBackground().setAlpha(PLAY_BUTTON_ALPHA);
    }
}

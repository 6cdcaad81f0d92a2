/*
 * Stops code-driven progress updates from moving the thumb while the user is dragging it. init
 * installs a private listener on the superclass once. That listener forwards every event to
 * whatever listener callers set and records whether a drag is in progress. setProgress checks that
 * record before applying an update.
 */
package com.valbelio.itvplayer.views.expandedcontrolsview.seekbar;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A SeekBar that intercepts changes coming from user touch and changes coming from code
 *
 * If a seekbar does not respond to updates via setProgress(), make sure {@link #setProgress(int)} doesn't prevent the update from being applied.
 *
 */
public final class InterceptingSeekBar extends SeekBar {

    @Nullable
    private OnSeekBarChangeListener externalListener;

    private boolean isUserScrubbing = false;

    public InterceptingSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public InterceptingSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(21)
    public InterceptingSeekBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Calls super directly, because the overridden setter below only stores the external
        // listener and would never install this one.
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (externalListener != null) {
                    externalListener.onProgressChanged(seekBar, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (externalListener != null) {
                    externalListener.onStartTrackingTouch(seekBar);
                }
                // Set after forwarding, so a setProgress call made inside the external start
                // callback is still applied.
                isUserScrubbing = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (externalListener != null) {
                    externalListener.onStopTrackingTouch(seekBar);
                }
                // Cleared only after forwarding, so a setProgress call made inside the external
                // stop callback is still dropped.
                isUserScrubbing = false;
            }
        });
    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener l) {
        // Replaces any earlier listener, and passing null stops forwarding while drag tracking
        // keeps working.
        externalListener = l;
    }

    @Override
    public synchronized void setProgress(int progress) {
        // Updates that arrive mid-drag are discarded rather than queued, so the first update after
        // release sets the position.
        if (!isUserScrubbing) {
            super.setProgress(progress);
        }
    }
}

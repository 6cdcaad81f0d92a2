package com.valbelio.itvplayer.ui.common.views.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import listeners.InterceptingSeekBarChangeListener;

/**
 * An extension of {@link AppCompatSeekBar} that adds the ability to stop {@link #setProgress(int)}
 * calls.
 */
public final class InterceptingSeekBar extends AppCompatSeekBar {
    public OnSeekBarChangeListener seekBarListener;
    public boolean interceptProgress = false;

    public InterceptingSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must call super, because the overridden setter below only stores the listener in
        // seekBarListener.
        super.setOnSeekBarChangeListener(new InterceptingSeekBarChangeListener(this));
    }

    /**
     * Stores the listener without replacing the internal listener set in the constructor.
     */
    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.seekBarListener = listener;
    }

    @Override
    public synchronized void setProgress(int progress) {
        // While interceptProgress is true, calls are dropped, not deferred, so progress keeps its
        // last value.
        if (!interceptProgress) {
            super.setProgress(progress);
        }
    }
}

package com.valbelio.itvplayer.screens.channel.loading;

import air.ITVMobilePlayer.R;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

/**
 * A progress bar view that is shown with a small delay.
 * <p>
 * Implementation:
 * Utilise the scroll change listener. When the view's horizontal position in the window is 0
 * and the spinner has not been started yet, the progress bar is made visible after a delay.
 * Detaching the view cancels the pending show and hides the progress bar again.
 */

public class DelayedProgressBar extends RelativeLayout {

    /**
     * Milliseconds between the view reaching horizontal position 0 and the spinner becoming
     * visible.
     */
    private static final int DELAY_BEFORE_SHOW_SPINNER = 1000;

    private final Handler handler;
    /**
     * Reused on every scroll callback so getLocationInWindow does not allocate; index 0 holds x,
     * index 1 holds y.
     */
    private final int[] scrapPosition;
    private final ViewTreeObserver.OnScrollChangedListener scrollListener;

    private ProgressBar progressBar;
    private boolean spinnerStarted;

    public DelayedProgressBar(Context context) {
        this(context, null);
    }

    public DelayedProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DelayedProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        handler = new Handler();
        scrapPosition = new int[2];
        scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                getLocationInWindow(scrapPosition);
                // Only x is checked. The flag stops later scroll events from queuing a second show
                // after the first.
                if (scrapPosition[0] != 0 || spinnerStarted) {
                    return;
                }
                startSpinner();
                spinnerStarted = true;
            }
        };
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // progressBar is assigned only here, so the inflated layout has to contain
        // channel_loading_spinner.
        progressBar = findViewById(R.id.channel_loading_spinner);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        // Passing null clears every pending callback, so a show queued before detaching never
        // runs. Resetting the flag lets a reattached view start the delay again.
        handler.removeCallbacksAndMessages(null);
        progressBar.setVisibility(INVISIBLE);
        spinnerStarted = false;
    }

    private void startSpinner() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(VISIBLE);
            }
        }, DELAY_BEFORE_SHOW_SPINNER);
    }
}

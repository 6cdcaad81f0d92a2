package com.valbelio.itvplayer.views;

import air.ITVMobilePlayer.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

/**
 * This implementation of {@link android.widget.ImageView} uses the alpha property to progressively
 * fade in or out according to given start and end positions.
 * <p/>
 * Using the function setFadeStart and setFadeEnd you can set the interval. If both of these parameters
 * are set to zero the effect is deactivated and the current alpha is not modified.
 * <p/>
 * The fade effect is managed according to the top position of the view.
 */
public class FadeOnScrollImageView extends ImageView {

    // Class tag
    public static final String TAG = FadeOnScrollImageView.class.getSimpleName();
    // Start and ending values for the fade
    private float fadeStart;
    /**
     * Both bounds are in pixels, as screen Y positions of the view's top. fadeStart must be
     * greater than fadeEnd.
     */
    private float fadeEnd;
    // Working variable
    private final int[] screenPosition = new int[2];
    /**
     * Listener used to react to scroll changes.
     */
    private final ViewTreeObserver.OnScrollChangedListener scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
        public void onScrollChanged() {
            if (hasFadeParametersSet()) {
                applyFade();
            }
        }
    };

    public FadeOnScrollImageView(Context context) {
        this(context, null);
    }

    public FadeOnScrollImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FadeOnScrollImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (attrs != null) {
            TypedArray styleableAttrs = context.obtainStyledAttributes(attrs,
                    R.styleable.FadeOnScrollImageView);

            // Indexes 0 and 1 are the first two entries of the styleable. Unset attributes default
            // to 0, which leaves the fade disabled.
            fadeStart = styleableAttrs.getDimension(0,
                    0f);
            fadeEnd = styleableAttrs.getDimension(1,
                    0f);

            // Always recycle
            styleableAttrs.recycle();
        }
    }

    /**
     * @param fadeStart Starts the fade when the top position of the view matches the given value.
     *                  It must be higher than the input value of fadeEnd.
     */
    public void setFadeStart(float fadeStart) {
        this.fadeStart = fadeStart;
    }

    /**
     * @param fadeEnd Ends the fade when the top position of the view matches the given value.
     *                It must be lower than the input value of fadeStart.
     */
    public void setFadeEnd(float fadeEnd) {
        this.fadeEnd = fadeEnd;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Applied after layout as well, so the alpha is correct before any scroll happens.
        if (hasFadeParametersSet()) {
            applyFade();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listener is registered only while the view is attached. It is removed on detach so
        // the observer stops calling into a detached view.
        this.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
    }

    private void applyFade() {
        // screenPosition[1] is the top edge in screen coordinates, not relative to the parent.
        getLocationOnScreen(screenPosition);

        if (screenPosition[1] > fadeStart) {
            setAlpha(1f);
        } else {
            if (screenPosition[1] < fadeEnd) {
                setAlpha(0f);
            } else {
                // Linear fade. With fadeStart 300 and fadeEnd 100, a top at 200 gives (200 - 100)
                // / (300 - 100) = 0.5.
                setAlpha(computeOurPositionInFadeZone() / computeFadeZoneLength());
            }
        }
    }

    private boolean hasFadeParametersSet() {
        // Only both bounds at zero disables the fade. A single zero bound, such as fadeStart 300
        // with fadeEnd 0, still counts as set.
        return (fadeStart != 0f || fadeEnd != 0f);
    }

    private float computeFadeZoneLength() {
        return fadeStart - fadeEnd;
    }

    private float computeOurPositionInFadeZone() {
        return screenPosition[1] - fadeEnd;
    }
}

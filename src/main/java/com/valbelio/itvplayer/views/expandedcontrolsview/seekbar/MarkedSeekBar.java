/*
 * Draws circular markers on top of a standard seek bar, coloured by whether each one has been
 * watched. Each marker sits at a fraction from 0 to 1 along the track between the paddings.
 * setMarkers replaces the list and redraws, and setProgress is ignored while the bar is disabled.
 * A listener set by callers hears about a user seek only once the drag ends.
 */
package com.valbelio.itvplayer.views.expandedcontrolsview.seekbar;

import air.ITVMobilePlayer.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.List;

/**
 * SeekBar with markers
 */
public class MarkedSeekBar extends SeekBar {

    private static final int DEFAULT_MARKER_RADIUS_IN_PIXELS = 4;

    /**
     * Kept in the order passed to setMarkers, and the first and last entries by index get edge
     * offsets when drawn.
     */
    @NonNull
    private final List<Marker> markers = new ArrayList<>();
    @NonNull
    private Paint paintWatched;
    @NonNull
    private Paint paintUnwatched;
    private int radius;

    public MarkedSeekBar(Context context) {
        super(context);
        init(context, null);
    }

    public MarkedSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MarkedSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        initWatchedColor();
        initUnwatchedColor();
        initRadius(context, attrs);
    }

    private void initRadius(@NonNull Context context, @Nullable AttributeSet attrs) {
        TypedArray a = context.getTheme()
                .obtainStyledAttributes(attrs, R.styleable.MarkedSeekBar, 0, 0);

        try {
            int defaultRadius = DEFAULT_MARKER_RADIUS_IN_PIXELS;
            // getDimension converts the layout value to pixels; when the attribute at index 0 is
            // absent, the constant 4 is used unchanged.
            radius = (int) a.getDimension(0, defaultRadius);
        } finally {
            a.recycle();
        }
    }

    private void initWatchedColor() {
        paintWatched = new Paint(0);
        int color = getResources().getColor(R.color.watched_ad_break_mark);
        paintWatched.setColor(color);
    }

    private void initUnwatchedColor() {
        paintUnwatched = new Paint(0);
        int color = getResources().getColor(R.color.unwatched_ad_break_mark);
        paintUnwatched.setColor(color);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected synchronized void onDraw(@NonNull final Canvas canvas) {
        // Markers are drawn after the base bar, so they appear over everything it draws, including
        // the thumb.
        super.onDraw(canvas);

        drawMarkersIfNeeded(canvas);
    }

    private void drawMarkersIfNeeded(final Canvas canvas) {
        // Track width. For example, a width of 220 with padding 10 on each side gives 200, so a
        // marker at 0.25 is centred at x = 200 * 0.25 + 10 = 60.
        int xLength = getWidth() - getPaddingLeft() - getPaddingRight();
        for (int i = 0; i < markers.size(); i++) {
            final Marker marker = markers.get(i);

            int centerX = (int) (((double) xLength) * marker.position) + getPaddingLeft();
            int centerY = getHeight() / 2;

            //we draw the first/last one slightly on the right/left
            int offsetX = 0;
            // With radius 4, the first marker moves 4 px right and the last moves 4 px left,
            // whatever their positions, and a lone marker takes only the first branch.
            if (i == 0) {
                offsetX = radius;
            } else if (i == markers.size() - 1) {
                offsetX = radius * (-1);
            }
            Paint paint = marker.isWatched ? paintWatched : paintUnwatched;

            canvas.drawCircle(centerX + offsetX, centerY, radius, paint);
        }
    }

    public void setMarkers(@NonNull final List<Marker> markers) {
        // The whole list is checked before clearing, so an out-of-range entry throws and leaves
        // the current markers untouched.
        assertParams(markers);
        this.markers.clear();
        this.markers.addAll(markers);
        invalidate();
    }

    private void assertParams(@NonNull final List<Marker> markers) {
        for (final Marker m : markers) {
            if (m.position < 0f || m.position > 1f) {
                throw new IllegalArgumentException("invalid market value " + m);
            }
        }
    }

    // progress is only applied while the seekbar is enabled
    @Override
    public synchronized void setProgress(int progress) {
        // A disabled bar keeps its last position until it is enabled and updated again.
        if (isEnabled()) {
            super.setProgress(progress);
        }
    }

    /**
     * Updates the {@link android.widget.SeekBar.OnSeekBarChangeListener} to use appropriate
     * {@code fromUser}.
     */
    @Override
    public void setOnSeekBarChangeListener(final OnSeekBarChangeListener externalListener) {
        // The external listener receives one onProgressChanged call per drag, with the final
        // progress and fromUser set to true. It gets nothing for programmatic changes, and its own
        // start and stop callbacks are never called.
        final OnSeekBarChangeListener internalListener = new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
                //no op: use onStopTrackingTouch instead
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                //no op: use onStopTrackingTouch instead
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //forcibly forwards the onProgressChanged since from stopTrackingTouch, the progress has changed,
                //with `fromUser` set to 'true' for any subscriber which may care
                final int progress = seekBar.getProgress();
                externalListener.onProgressChanged(seekBar, progress, true);
            }
        };

        // Passing null clears the listener instead of installing a wrapper that would call a null
        // listener.
        super.setOnSeekBarChangeListener(externalListener == null ? null : internalListener);
    }
}

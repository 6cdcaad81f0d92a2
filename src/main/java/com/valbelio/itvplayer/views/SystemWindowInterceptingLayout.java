/*
 * Takes the system window insets for itself instead of padding its own content, and passes them as
 * a Rect to registered listeners. Below API 21 the insets arrive through fitSystemWindows, from
 * API 21 through onApplyWindowInsets, and neither path hands the superclass any insets.
 */
package com.valbelio.itvplayer.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.RelativeLayout;

import java.util.concurrent.CopyOnWriteArrayList;

public class SystemWindowInterceptingLayout extends RelativeLayout {

    /**
     * Listeners are never removed; each one added is notified on every inset change.
     */
    private final CopyOnWriteArrayList<OnSystemWindowChangeListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Set from the insets passed to fitSystemWindows; an empty Rect until that is first called.
     */
    private Rect realPadding = new Rect();

    public interface OnSystemWindowChangeListener {
        void notifyWindowChange(Rect aPadding);
    }

    public SystemWindowInterceptingLayout(Context context) {
        super(context);
    }

    public SystemWindowInterceptingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SystemWindowInterceptingLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected boolean fitSystemWindows(Rect insets) {
        realPadding = insets;
        if ((listeners != null) && (Build.VERSION.SDK_INT < 21)) {
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).notifyWindowChange(insets);
            }
        }
        return super.fitSystemWindows(new Rect());
    }

    @Override
    @TargetApi(21)
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        // Example: a 24 px status bar and a 48 px navigation bar at the bottom give a Rect of left
        // 0, top 24, right 0, bottom 48.
        Rect rect = new Rect(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                             insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        if (listeners != null) {
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).notifyWindowChange(rect);
            }
        }
        // Stable and system window insets are both consumed before the superclass sees them, so it
        // applies no padding for them.
        return super.onApplyWindowInsets(insets.consumeStableInsets().consumeSystemWindowInsets());
    }

    /**
     * Returns the stored Rect itself, not a copy.
     */
    public Rect getRealPadding() {
        return realPadding;
    }

    public void addListener(OnSystemWindowChangeListener aListener) {
        listeners.add(aListener);
    }
}

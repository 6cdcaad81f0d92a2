package com.valbelio.itvplayer.custom;

import android.content.Context;
import androidx.drawerlayout.widget.DrawerLayout;
import android.util.AttributeSet;

/**
 * This drawer disables accessibility events to keep clutter down. This is used to hide components when they are not in use.
 */
public class AccessibilitySilentDrawerLayout extends DrawerLayout {

    public AccessibilitySilentDrawerLayout(Context context) {
        super(context);
    }

    public AccessibilitySilentDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AccessibilitySilentDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The empty body drops every event type, so this drawer never announces its own opening,
     * closing or focus changes to a screen reader.
     */
    @Override
    public void sendAccessibilityEvent(int eventType) {
        //We don't want to send any accessibility events from this component.
    }
}

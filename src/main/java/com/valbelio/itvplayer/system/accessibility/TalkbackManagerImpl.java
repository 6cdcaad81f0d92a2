/*
 * Caches whether Talkback is active, meaning the AccessibilityManager reports both accessibility
 * and touch exploration as enabled. The constructor registers a state-change listener and computes
 * the first value. The listener recomputes the value on every change, and destroy unregisters it,
 * after which the cached value stops updating.
 */
package com.valbelio.itvplayer.system.accessibility;

import android.view.accessibility.AccessibilityManager;

/**
 * Implementation of the Talkback Manager.
 * Keeps the Talkback status up to date on accessibility state changes.
 */
public class TalkbackManagerImpl implements TalkbackManager {

    private final AccessibilityManager.AccessibilityStateChangeListener listener =
            new AccessibilityManager.AccessibilityStateChangeListener() {

                @Override
                public void onAccessibilityStateChanged(boolean enabled) {
                    // The enabled argument alone is not enough, because touch exploration must
                    // also be on, so both flags are read again.
                    setTalkbackStatus();
                }
            };

    private final AccessibilityManager accessibilityManager;
    private boolean isTalkbackEnabled;

    public TalkbackManagerImpl(AccessibilityManager accessibilityManager) {
        this.accessibilityManager = accessibilityManager;
        accessibilityManager.addAccessibilityStateChangeListener(listener);
        setTalkbackStatus();
    }

    @Override
    public boolean isTalkbackEnabled() {
        return isTalkbackEnabled;
    }

    @Override
    public void destroy() {
        accessibilityManager.removeAccessibilityStateChangeListener(listener);
    }

    private void setTalkbackStatus() {
        isTalkbackEnabled = accessibilityManager.isEnabled() &&
                            accessibilityManager.isTouchExplorationEnabled();
    }
}

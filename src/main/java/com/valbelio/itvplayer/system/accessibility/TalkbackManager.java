package com.valbelio.itvplayer.system.accessibility;

/**
 * Provides a wrapper for system {@link android.view.accessibility.AccessibilityManager}.
 */
public interface TalkbackManager {

    /**
     * Checks if accessibility is enabled and touch exploration is on
     * @return boolean
     */
    boolean isTalkbackEnabled();

    /**
     * Removes the state-change listener. After this, isTalkbackEnabled keeps its last value and no
     * longer follows system changes.
     */
    void destroy();
}

package com.valbelio.itvplayer.container;

import android.os.Bundle;
import android.view.Menu;

/**
 * This interface represents an "activity-like" object
 * within a main activity
 */
public interface Container {
    /**
     *  Mimics the onCreate lifecycle callback
     */
    void onCreate(Bundle savedInstanceState);

    /**
     * Mimics the onSaveInstanceState lifecycle callback
     */
    void onSaveInstanceState(Bundle outState);

    /**
     * Mimics the onDestroy lifecycle callback
     */
    void onDestroy();

    /**
     * Mimics the onBackPressed lifecycle callback
     */
    boolean onBackPressed();

    /**
     * Mimics the onCreateOptionsMenu lifecycle callback
     */
    void onCreateOptionsMenu(Menu menu);

    /**
     * Mimics the onResume lifecycle callback
     * @param afterOrientationChange boolean signaling if there was also rotation involved on the device
     */
    void onResume(boolean afterOrientationChange);

    /**
     * Mimics the onPause activity
     */
    void onPause();

    /**
     * Makes the Container visible or hidden
     * @param isVisible
     */
    void setIsVisible(boolean isVisible);

    /**
     * Returns the {@link ContainerName}
     */
    ContainerName getContainerName();

    /**
     * Sets a listener so the Container objects can notify other components
     * of state changes
     * @param listener
     */
    void setListener(ContainerListener listener);
}

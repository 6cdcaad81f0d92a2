package com.valbelio.itvplayer.container;

import android.os.Bundle;
import android.view.Menu;

/**
 * This manager allows switching between several containers (screens), with different states,
 * and all of them mimic the Android activity lifecycle. Several containers can be active
 * at the same time while only one can be visible
 */
public interface ContainerManager {
    /**
     * Adds a new container to the manager, containers must be unique
     * @param container
     */
    void addContainer(Container container);

    /**
     * Mimics the onCreate lifecycle callback
     * @param savedInstanceState
     */
    void onCreate(Bundle savedInstanceState);

    /**
     * Saves the active container index and the state of all containers
     * @param outState
     */
    void saveContainerState(Bundle outState);

    /**
     * Destroys all containers
     */
    void destroy();

    /**
     * Mimics the onBackPressed lifecycle callback, delegates on the
     * currently active/visible container
     * @return boolean signaling if the event was consumed
     */
    boolean onBackPressed();

    /**
     * Mimics the onCreateOptionsMenu
     * @param menu
     */
    void onCreateOptionsMenu(Menu menu);

    /**
     * Mimics the onResume lifecycle callback
     * @param afterOrientationChange boolean signaling if there was also rotation involved on the device
     */
    void onResume(boolean afterOrientationChange);

    /**
     * Mimics the onPause lifecycle callback
     */
    void onPause();

    /**
     * Makes the given container active (or visible)
     * @param containerType
     */
    void makeContainerActive(ContainerName containerType);

    /**
     *  Shows the Cast Intro Overlay on the main container
     */
    void showOverlay();

}

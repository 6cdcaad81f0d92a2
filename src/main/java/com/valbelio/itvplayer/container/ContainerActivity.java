package com.valbelio.itvplayer.container;

import androidx.appcompat.widget.Toolbar;

/**
 * Container-specific methods of the main activity
 */
public interface ContainerActivity {

    /**
     * Sets up the action bar
     */
    void setUpActionBar(Toolbar toolbar);

    /**
     * Hides the keyboard
     */
    void hideKeyboard();

    /**
     * Allows the Containers to request to close the app
     */
    void requestClose();
}

package com.valbelio.itvplayer.screens;

import androidx.fragment.app.DialogFragment;

/**
 * Interface exposing the public show method on the FragmentDisplayer.
 */
public interface FragmentDisplayer {

    /**
     * The tag names the shown dialog so it can be found again by that tag.
     */
    void show(DialogFragment dialogFragment, String tag);

}

/*
 * Abstraction for anything that can show a dialog fragment under a given tag.
 */
package com.valbelio.itvplayer;

import androidx.fragment.app.DialogFragment;

public interface FragmentDisplayer {
    void show(DialogFragment dialogFragment, String tag);
}

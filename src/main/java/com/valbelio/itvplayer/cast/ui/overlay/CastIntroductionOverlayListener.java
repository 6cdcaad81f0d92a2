/*
 * Callback fired once the cast intro overlay has faded out and been removed.
 */
package com.valbelio.itvplayer.cast.ui.overlay;

public interface CastIntroductionOverlayListener {
    void onOverlayDismissed();
}

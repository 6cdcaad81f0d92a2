package com.valbelio.itvplayer.ui.common.legacy.cast;

/**
 * Only the new state is passed, so implementers that need the previous one must track it.
 */
public interface CastStateListener {

    /**
     * Indicates that Cast state has changed.
     *
     * @param newState the Cast state
     */
    void onCastStateChanged(CastState newState);
}

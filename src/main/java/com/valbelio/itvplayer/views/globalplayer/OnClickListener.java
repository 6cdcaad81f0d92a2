package com.valbelio.itvplayer.views.globalplayer;

/**
 * Interface for positive click listeners.
 *
 */
interface OnClickListener {

    /**
     * Called only for the positive button; declining has no callback.
     */
    void onPositiveButtonClicked();
}

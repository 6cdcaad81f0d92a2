package com.valbelio.itvplayer.screens.rating;

/**
 * The display side of the in-app rating prompt. The presenter decides when to show it.
 */
public interface RatingView {

    /**
     * When implemented shows the in-app rating prompt dialog
     */
    void showRatingDialog();
}

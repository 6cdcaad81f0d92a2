/*
 * Callbacks the rating dialog calls for its two buttons.
 */
package com.valbelio.itvplayer.screens.dialogs.ratingdialog;

interface RatingDialogPresenter {
    void onRateButtonClicked();
    void onNotNowButtonClicked();
}

/*
 * Attach a view with initialize before reporting any player result.
 */
package com.valbelio.itvplayer.screens.rating;

import android.support.annotation.NonNull;

import com.valbelio.itvplayer.screens.player.PlayerResult;

public interface RatingPresenter {
    void initialize(RatingView ratingView);
    void onPlayerScreenResult(@NonNull PlayerResult playerResult);
}

/*
 * Lifecycle callbacks that a video fragment forwards to its presenter; onCreateView also passes
 * the simulcast flag and the cast button.
 */
package com.valbelio.itvplayer.screens.player_legacy;

import android.support.annotation.NonNull;
import androidx.mediarouter.app.MediaRouteButton;

interface VideoFragmentPresenter {
    void onCreate();

    void onDestroy();

    void onCreateView(boolean isSimulcast, @NonNull MediaRouteButton mediaRouteButton);

    void onResume();

    void onPause();
}

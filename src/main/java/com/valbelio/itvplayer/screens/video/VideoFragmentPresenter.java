/*
 * Lifecycle calls a video fragment forwards to its presenter; onCreateView also receives the cast
 * button and the simulcast flag.
 */
package com.valbelio.itvplayer.screens.video;

import android.support.annotation.NonNull;
import androidx.mediarouter.app.MediaRouteButton;

interface VideoFragmentPresenter {
    void onCreate();
    void onCreateView(boolean isSimulcast, @NonNull MediaRouteButton mediaRouteButton);
    void onResume();
    void onPause();
    void onDestroy();
}

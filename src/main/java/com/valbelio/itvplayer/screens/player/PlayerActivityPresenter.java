/*
 * Defines the calls the player screen makes into its presenter. It sets up with the request, video
 * surface and saved state, then passes on gestures, cast, view-hider and navigation events, and
 * the steps of the activity lifecycle.
 */
package com.valbelio.itvplayer.screens.player;

import android.os.Bundle;
import android.view.SurfaceView;

interface PlayerActivityPresenter {

    void onViewCreated(PlayerActivityRequest request, SurfaceView videoSurfaceView, Bundle savedInstanceState);

    void onCastDeviceConnected();

    void onSwipeDown();

    void onSwipeUp();

    void onHorizontalSwipe(int start, int end);

    void onSingleTap();

    void onHiderShowsViews();

    void onHiderHidesViews();

    void onBackPressed();

    void onUpButtonClicked();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

}

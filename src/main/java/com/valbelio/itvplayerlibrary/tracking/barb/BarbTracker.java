/*
 * Audience tracking tied to the playback lifecycle: onCreate records the content details, onStart
 * begins tracking a view and player, onStop halts tracking and onDestroy releases resources.
 */
package com.valbelio.itvplayerlibrary.tracking.barb;

import android.support.annotation.NonNull;
import android.view.View;

import com.valbelio.itvplayerlibrary.shared.player.PlayerInfo;

public interface BarbTracker {

    void onCreate(boolean isSimulcast, @NonNull String productionId);

    void onStart(@NonNull View targetView, @NonNull PlayerInfo playerInfo);

    void onStop();

    void onDestroy();


}

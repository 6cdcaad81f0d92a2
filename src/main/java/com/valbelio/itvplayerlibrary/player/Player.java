/*
 * A deprecated player contract: callers attach it to a layout, read its info, break information,
 * event listener and controls, report advert click-throughs, get a tracking playlist id, and
 * destroy it.
 */
package com.valbelio.itvplayerlibrary.player;

import android.widget.RelativeLayout;

import com.valbelio.itvplayerlibrary.shared.player.BreakInformation;
import com.valbelio.itvplayerlibrary.shared.player.PlayerControls;
import com.valbelio.itvplayerlibrary.shared.player.PlayerInfo;

@Deprecated
public interface Player {

    void setBaseLayout(RelativeLayout baseLayout);

    PlayerInfo getPlayerInfo();

    BreakInformation getBreakInformation();

    PlayerEventListener getPlayerEventListener();

    void notifyClickThroughClicked();

    PlayerControls getPlayerControls();

    void destroy();

    String getTrackingPlaylistId();

}

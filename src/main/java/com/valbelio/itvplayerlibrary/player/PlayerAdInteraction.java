/*
 * Operations that advert-break handling needs from a player. These cover checking and preparing
 * break playback, loading or preloading an advert URI, ending a break, resuming main content,
 * reading positions and durations, and registering events.
 */
package com.valbelio.itvplayerlibrary.player;

import com.valbelio.itvplayerlibrary.eventregistry.PlayerEvent;

public interface PlayerAdInteraction {

    boolean canPlayBreak();

    void setupPlayerForBreakPlayback();

    void startPreloadedAdvert();

    void setAdvertUri(String adUri, boolean doPreload);

    void endBreak();

    void resumeMainContentPlayback();

    int getMainContentPosition();

    int getLoadedAdDuration();

    boolean canPreloadBreak();

    int getMainContentDuration();

    void registerMainPlayerEvent(PlayerEvent playerEvent);

    void registerBreakPlayerEvent(PlayerEvent playerEvent);

}

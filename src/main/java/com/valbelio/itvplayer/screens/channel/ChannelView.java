/*
 * Callbacks the presenter uses to drive the channel screen's drawer, playback, dialogs and list.
 */
package com.valbelio.itvplayer.screens.channel;

interface ChannelView {
    void onEpisodeDrawerClosed();
    void startSimulcastPlayback();
    void showConnectivityDialog();
    void onDataUpdated(int updateRangeStart, int itemCount);
}

package com.valbelio.itvplayer.tracking.pes;

import com.valbelio.itvplayer.features.playlistplayer.PlaylistPlayer;

/**
 * Heartbeat timer is responsible for sending a Heartbeat event every PES specified period.
 */
public interface HeartbeatTimer {
	/**
	 * Begins periodic heartbeats. The callback is invoked once per period to send each event.
	 */
	void start(PlaylistPlayer.Info playlistPlayerInfo, HeartbeatTimer.Callback callback);

	void release();

	interface Callback {
		void sendHeartbeatEvent();
	}
}

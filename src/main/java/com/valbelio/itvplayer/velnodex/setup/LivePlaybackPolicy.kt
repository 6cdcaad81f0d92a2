package com.valbelio.itvplayer.velnodex.setup

import com.velnodex.admanagement.PlaybackPolicyHandler
import com.velnodex.admanagement.Session
import com.velnodex.admanagement.SessionModePlaybackPolicy
import javax.inject.Inject

/**
 * The playback policy given to each initialised Velnodex session: the SDK's rules for the DVR-live
 * sessions the app creates.
 */
class LivePlaybackPolicy @Inject constructor() :
    PlaybackPolicyHandler by SessionModePlaybackPolicy(Session.SessionMode.DVRLIVE)

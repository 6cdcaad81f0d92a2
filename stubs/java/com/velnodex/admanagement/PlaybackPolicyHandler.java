// Stand-in for the Velnodex ad-management SDK (see Session): what a session lets the player do while
// it plays, the members the bundled SessionModePlaybackPolicy implements.
package com.velnodex.admanagement;

import java.util.List;

public interface PlaybackPolicyHandler {

    long willSeekTo(long playhead, List<AdBreak> breaks, long seekableStart);

    int canSkip(long playhead, List<AdBreak> breaks, long skipOffset);

    void setSessionMode(Session.SessionMode mode);

    void setPlaybackMode(Session.PlaybackMode mode);

    boolean canPause(long playhead, List<AdBreak> breaks);

    boolean canStop(long playhead, List<AdBreak> breaks);

    boolean canChangeVolume(boolean requestedChangeTo, long playhead, List<AdBreak> breaks);

    boolean canResize(boolean requestedResizeFor, long playhead, List<AdBreak> breaks);

    boolean canResizeCreative(boolean requestedResizeFor, long playhead, List<AdBreak> breaks);

    boolean canClickThrough(String playbackUrl, long playhead, List<AdBreak> breaks);

    void didSeek(long from, long to, List<AdBreak> breaks);

    void didSkip(long from, long to, List<AdBreak> breaks);
}

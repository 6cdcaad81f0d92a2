/*
 * Decides which player actions are allowed, and where a seek may land, from a single stored
 * session mode. The mode is set by the constructor and replaced only through setSessionMode;
 * setPlaybackMode and the didSeek/didSkip callbacks leave it unchanged. No method reads the ad
 * break lists. LIVE moves seeks to seekableStart and refuses pause and skip, while every other
 * mode allows them; stop, volume, resize and click-through are allowed in all modes.
 */
package com.velnodex.admanagement;

import java.util.List;

public final class SessionModePlaybackPolicy implements PlaybackPolicyHandler
{
    /**
     * Each switch below reads this field, so a null mode makes those methods throw
     * NullPointerException.
     */
    public Session.SessionMode mode;

    public SessionModePlaybackPolicy(final Session.SessionMode initialMode)
    {
        this.mode = initialMode;
    }

    @Override
    public long willSeekTo(final long playhead, final List<AdBreak> breaks, final long seekableStart)
    {
        // Only the playhead or the seekable start is returned. For example, with playhead 90000
        // and seekableStart 30000, LIVE returns 30000 and VOD returns 90000.
        switch(this.mode)
        {
            case LIVE:
                return seekableStart;

            case VOD:
                return playhead;

            default:
                return playhead;
        }
    }

    @Override
    public int canSkip(final long playhead, final List<AdBreak> breaks, final long skipOffset)
    {
        // skipOffset is not read. LIVE yields -1 and every other mode yields 0.
        switch(this.mode)
        {
            case LIVE:
                return -1;

            default:
                return 0;
        }
    }

    @Override
    public void setSessionMode(final Session.SessionMode mode)
    {
        this.mode = mode;
    }

    @Override
    public void setPlaybackMode(final Session.PlaybackMode mode)
    {
        //ignore call
    }

    @Override
    public boolean canPause(final long playhead, final List<AdBreak> breaks)
    {
        // Only LIVE refuses a pause.
        switch(this.mode)
        {
            case LIVE:
                return false;

            default:
                return true;
        }
    }

    @Override
    public boolean canStop(final long playhead, final List<AdBreak> breaks)
    {
        //STOP is permitted in every mode
        switch(this.mode)
        {
            // These labels all fall through to the same result, so the mode never changes the
            // answer.
            case LIVE:
            case VOD:
            default:
                return true;
        }
    }

    @Override
    public boolean canChangeVolume(final boolean requestedChangeTo, final long playhead, final List<AdBreak> breaks)
    {
        //volume change is permitted in every mode
        switch(this.mode)
        {
            case LIVE:
            case VOD:
            default:
                return true;
        }
    }

    @Override
    public boolean canResize(final boolean requestedResizeFor, final long playhead, final List<AdBreak> breaks)
    {
        //Resize Player Layer
        switch(this.mode)
        {
            case LIVE:
            case VOD:
            default:
                return true;
        }
    }

    @Override
    public boolean canResizeCreative(final boolean requestedResizeFor, final long playhead, final List<AdBreak> breaks)
    {
        //Resize Advertising Layer
        switch(this.mode)
        {
            case LIVE:
            case VOD:
            default:
                return true;
        }
    }

    @Override
    public boolean canClickThrough(final String playbackUrl, final long playhead, final List<AdBreak> breaks)
    {
        switch(this.mode)
        {
            case LIVE:
            case VOD:
            default:
                return true;
        }
    }

    @Override
    public void didSeek(final long from, final long to, final List<AdBreak> breaks)
    {
        //do nothing
    }

    @Override
    public void didSkip(final long from, final long to, final List<AdBreak> breaks)
    {
        //do nothing
    }
}

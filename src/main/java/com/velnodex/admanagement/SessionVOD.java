package com.velnodex.admanagement;

import com.velnodex.admanagement.internal.AnalyticPayload;
import com.velnodex.admanagement.util.YoLog;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AdBreakRunnable;
import unnamed.SessionLoader;

/**
 * Session used for VOD streams. Provides methods to interact with the media player.
 */
public class SessionVOD extends SessionSeekable
{
    public static final Pattern SCHEME_PATTERN = Pattern.compile("(.+?://)");

    /**
     * Set when the loaded payload contains a placeholder ad break; handled and cleared
     * once playback starts.
     */
    public boolean placeholderPending = false;

    /**
     * Creates an instance of SessionVOD on the session executor.
     *
     * @param url The URL of the stream.
     * @param properties {@link SessionProperties} Properties that should be set on the session.
     * @param listener {@link EventListener<Session>} A listener which will be called with the 
     *  new instance of SessionVOD.
     */
    public static void create(final String url, final SessionProperties properties,
                              final EventListener<com.velnodex.admanagement.Session> listener)
    {
        // create returns as soon as the task is queued on the shared session executor. The session
        // reaches the caller only through the listener.
        final SessionLoader IO_TASK_LOAD =
            new SessionLoader(url, properties, listener);

        Session.executor.submit(IO_TASK_LOAD);
    }

    /**
     * Creates an instance of SessionVOD with a VOD playback policy.
     * 
     * @param properties {@link SessionProperties} Properties that should be set on the session.
     */
    public SessionVOD(final SessionProperties properties)
    {
        super(properties);
        // The policy is fixed to VOD mode here. In that mode seek targets pass through unchanged,
        // skip returns 0, and pause is allowed.
        setPlaybackPolicyHandler(new SessionModePlaybackPolicy(SessionMode.VOD));
    }

    @Override
    public final void load(final String url, final EventListener<com.velnodex.admanagement.Session> listener)
    {
        // mStreamUrl holds the requested URL until a valid payload in parseResponse replaces it.
        mStreamUrl = url;
        super.load(url, listener);
    }

    /**
     * Returns the current playback position excluding ad breaks.
     *
     * @param playhead the player's playhead position.
     * @return The content position for a given playhead position, ignoring any 
     * ad break in the stream.
     */
    public long getContentPositionForPlayhead(final long playhead)
    {
        // Stays 0 when the duration is 0 or the playhead is 0, whatever breaks are held.
        long contentPosition = 0;

        // Cannot get content position until session is loaded
        // or for instance playhead value is 0
        if(getDuration() != 0 && playhead != 0)
        {
            long playheadPos = playhead;

            //fallback for session with no ads
            contentPosition = playheadPos;

            // Both loops rely on mLinearAdBreaks being in ascending start order. The second loop
            // stops at the first break that starts at or after the position.
            final List<AdBreak> ADBREAKS = mLinearAdBreaks;

            if (!ADBREAKS.isEmpty())
            {
                // Only the first break containing the playhead is used, and the playhead moves to
                // that break's end. With breaks at 10000 (5000 long) and 30000 (5000 long),
                // playhead 12000 becomes 15000.
                for (AdBreak adBreak : ADBREAKS)
                {
                    //Position maybe be in the middle of an ad
                    if (adBreak.getStart() <= playheadPos &&
                        playheadPos < (adBreak.getStart() + adBreak.getDuration()))
                    {
                        //If a position is within an adbreak then set it to just after the adbreak
                        playheadPos = adBreak.getStart() + adBreak.getDuration();
                        break;
                    }
                }

                contentPosition = playheadPos;

                // Continuing the example, 15000 minus the first break gives 10000. Playhead 40000
                // is in no break, and both breaks are subtracted, giving 30000.
                for(int i = 0; i < ADBREAKS.size(); i++)
                {
                    if(ADBREAKS.get(i).getStart() < playheadPos)
                    {
                        //Reduce content position for every ad break behind the actual position
                        contentPosition = contentPosition - ADBREAKS.get(i).getDuration();
                    }
                    else
                    {
                        break;
                    }
                }
            }
        }

        return contentPosition;
    }

    /**
     * Returns the {@link PlaybackMode} of <code>SessionVOD</code>,
     * which will always return a value of PlaybackMode.VOD.
     *
     * @return {@link PlaybackMode#VOD}.
     */
    @Override
    public PlaybackMode getPlaybackMode() 
    {
        return PlaybackMode.VOD;
    }

    /**
     * Returns the playhead position for a content position, adding the duration of
     * every ad break that starts at or before it.
     *
     * @param contentPosition the content position.
     * @return The playhead position for the given content position.
     */
    public long getPlayheadForContentPosition(final long contentPosition)
    {
        // This is the inverse mapping. Each added duration shifts the value that later breaks are
        // compared against. With the breaks above, content 25000 goes to 30000, then to 35000,
        // because the second break starts at 30000. Content 10000 maps to 15000, the end of the
        // break rather than its start.
        long playhead = contentPosition;

        final List<AdBreak> ADBREAKS = mLinearAdBreaks;

        if(!ADBREAKS.isEmpty())
        {
            for(int i = 0; i < ADBREAKS.size(); i++)
            {
                if(ADBREAKS.get(i).getStart() <= playhead)
                {
                    playhead = playhead + ADBREAKS.get(i).getDuration();
                }
                else
                {
                    break;
                }
            }
        }

        return playhead;
    }

    /**
     * Returns the {@link SessionMode} of <code>SessionVOD</code>,
     * which will always return a value of SessionMode.VOD.
     *
     * @return {@link SessionMode#VOD}.
     */
    @Override
    public SessionMode getSessionMode() 
    {
        return SessionMode.VOD;
    }

    @Override
    public final void parseResponse(final String url, final byte[] data)
    {
        // Errors from a previous response are dropped before this one is parsed.
        getParsingErrorsList().clear();

        final AnalyticPayload CUPERTINO_PAYLOAD =
            XMLParser.parse(data, this);

        if(CUPERTINO_PAYLOAD != null && CUPERTINO_PAYLOAD.isValid())
        {
            final String FULL_URL = getPlaybackUrl();
            final Matcher SCHEME_MATCHER = SCHEME_PATTERN.matcher(FULL_URL);
            // Used when the playback URL contains no "://".
            String scheme = "http://";

            if(SCHEME_MATCHER.find())
            {
                scheme = SCHEME_MATCHER.group(1);
            }
            else
            {
                YoLog.w(Constant.getLogTag(), "Unable to match scheme in " +
                                              "primary Url, assuming: " + scheme);
            }

            final String STREAM_PREFIX = CUPERTINO_PAYLOAD.getHostNode();
            // The scheme comes from the playback URL; the host node and suffix come from the
            // payload.
            mStreamUrl = scheme + STREAM_PREFIX + CUPERTINO_PAYLOAD.getHostSuffix();

            duration = CUPERTINO_PAYLOAD.getStreamDuration();

            mSessionIdentifier = CUPERTINO_PAYLOAD.getSessionIdentifier();

            //Update lists
            mLinearAdBreaks.addAll(CUPERTINO_PAYLOAD.getLinearAdBreaks());
            // The lists are appended to, not cleared, so each valid response adds to the breaks
            // already held. The position mapping methods expect the linear list in start order.
            mNonLinearAdBreaks.addAll(CUPERTINO_PAYLOAD.getNonLinearAdBreaks());
            mDisplayAdBreaks.addAll(CUPERTINO_PAYLOAD.getDisplayAdBreaks());

            YoLog.d(64, Constant.getLogTag(), CUPERTINO_PAYLOAD.toString(true));

            // A placeholder still reports INITIALISED; only the second argument differs.
            // placeholderPending defers the handling to onPlaybackStart.
            if(CUPERTINO_PAYLOAD.hasPlaceholderAdBreak())
            {
                //placeholder, emit separate state to indicate this.
                setSessionState(SessionState.INITIALISED, -22);
                placeholderPending = true;
            }
            else
            {
                //session is initialised
                setSessionState(SessionState.INITIALISED, 0);
            }
        }
        else
        {
            // A null payload prints "null" for every field instead of throwing.
            final String MSG = String.format("Unable to parse VMAP data:%n" +
                                             " - Stream duration:%s%n" +
                                             " - Host node:%s%n" +
                                             "Host suffix:%s",
                                             CUPERTINO_PAYLOAD != null ? 
                                             CUPERTINO_PAYLOAD.getStreamDuration() : "null",
                                             CUPERTINO_PAYLOAD != null ? 
                                             CUPERTINO_PAYLOAD.getHostNode() : "null",
                                             CUPERTINO_PAYLOAD != null ? 
                                             CUPERTINO_PAYLOAD.getHostSuffix() : "null");

            YoLog.d(2, Constant.getLogTag(), MSG);

            //something went wrong, ensure no analytics is set up
            if(CUPERTINO_PAYLOAD == null)
            {
                // A payload that could not be produced is reported with -20. One that parsed but
                // failed isValid() is reported with 0.
                setSessionState(SessionState.NO_ANALYTICS, -20);
            }
            else
            {
                setSessionState(SessionState.NO_ANALYTICS, 0);
            }
        }
    }

    /**
     * Signals to the <code>Session</code> that playback has commenced.
     * 
     * @param playhead the initial playhead position (in milliseconds)
     * @see Session#onPlaybackStart(long)
     */
    @Override
    public synchronized void onPlaybackStart(final long playhead)
    {
        // The superclass runs first. The method is synchronized, so concurrent calls cannot both
        // see the flag set and queue the task twice.
        super.onPlaybackStart(playhead);

        //a placeholder ad break found at load is handled once playback starts
        if(placeholderPending)
        {
            final AdBreakRunnable CLOSE_PLACEHOLDER =
                new AdBreakRunnable(this, 1);

            executor.submit(CLOSE_PLACEHOLDER);

            // Cleared after submitting, so each pending placeholder is queued only once.
            placeholderPending = false;
        }
    }

    /**
     * Signals a playback event to the <code>Session</code>. Seek, advert skip and
     * advert rewind events mark the session as having seeked.
     * 
     * @param event The {@link PlaybackEventHandler.PlayerEvent} that should be actioned.
     * @param playhead the playhead position (in milliseconds).
     * @see Session#onPlayerEvent(PlaybackEventHandler.PlayerEvent, long)
     */
    @Override
    public void onPlayerEvent(final PlaybackEventHandler.PlayerEvent event, final long playhead)
    {
        if(event == PlaybackEventHandler.PlayerEvent.SEEK
           || event == PlaybackEventHandler.PlayerEvent.ADVERT_SKIP
           || event == PlaybackEventHandler.PlayerEvent.ADVERT_REWIND)
        {
            // Set before delegating, so it is already true while the superclass handles this same
            // event.
            mDidSeek = true;
        }
        super.onPlayerEvent(event, playhead);
    }

    /**
     * Signals to the <code>Session</code> that the playback position has been updated.
     * 
     * @param playhead the playhead position (in milliseconds)
     * @see Session#onPlayheadUpdate(long)
     */
    @Override
    public void onPlayheadUpdate(final long playhead)
    {
        // The heartbeat is handled before the superclass processes the playhead update.
        handleHeartbeat(playhead);
        super.onPlayheadUpdate(playhead);
    }

    /**
     * Marks linear ad breaks that start before the playhead position specified 
     * by <code>millisecondsPlayhead</code> as inactive.
     *
     * @param millisecondsPlayhead Ad breaks with start time's before this will become inactive.
     */
    @Override
    public void setAdBreaksInactivePriorTo(final long millisecondsPlayhead)
    {
        super.setAdBreaksInactivePriorTo(millisecondsPlayhead);
    }
}

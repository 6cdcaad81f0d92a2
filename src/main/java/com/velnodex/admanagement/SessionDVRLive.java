package com.velnodex.admanagement;

import android.text.TextUtils;

import com.velnodex.admanagement.internal.AnalyticPayload;
import com.velnodex.admanagement.internal.DashManifestParser;
import com.velnodex.admanagement.internal.HlsManifestParser;
import com.velnodex.admanagement.internal.PlaylistPayload;
import com.velnodex.admanagement.internal.UrlPoller;
import com.velnodex.admanagement.net.HttpConnection;
import com.velnodex.admanagement.util.YoLog;

import java.util.Date;

import unnamed.PausePollHandler;
import unnamed.SessionDVRLiveCreateTask;
import unnamed.SessionPollHandler;

/**
 * DVR live session whose window is measured in ms from the first PDT start received. While
 * streamStart is -1, pausing and skipping are refused and seeks return the current playhead.
 */
public final class SessionDVRLive extends SessionSeekable {
	public static final int DEFAULT_OFFSET 	= 0;

	public        UrlPoller 	analyticPoller;
	public        UrlPoller 	pausePoller;
	public        String 	pauseUrl;

	/**
	 * -1 means not yet known. updateWindow sets all four from the first payload that carries both
	 * PDT values.
	 */
	public long streamStart 	= -1;
	public long windowStart 	= -1;
	public long windowEnd 		= -1;
	public long windowSize 	= -1;

	/**
	 * Constructor method.
	 *
	 * @param properties
	 */
	public SessionDVRLive(SessionProperties properties) {
		super(properties);
		this.setPlaybackPolicyHandler(new SessionModePlaybackPolicy(SessionMode.DVRLIVE));
	}

	/**
	 * Starts the process of obtaining a DVR live session.
	 *
	 *  @param location			representing the location of a Velnodex session
	 *  @param properties		defining various aspects of the requested session
	 *  @param listener			to receive the result of this asynchronous request
	 */
	public static void create(final String location, final SessionProperties properties, final EventListener<Session> listener) {
		SessionDVRLiveCreateTask task = new SessionDVRLiveCreateTask(location, properties, listener);
		executor.submit(task);
	}

	@Override
		public boolean canPause() {
			try {
				// No pause until the stream start is known. If the seekable path throws, the mode
				// policy handler decides instead.
				return streamStart != -1 && super.canPause();
			} catch (Exception ex) {
				YoLog.e(Constant.getLogTag(), "Exception caught from policy handler", ex);
			}
			return playbackPolicyHandler.canPause(playhead, adBreaks);
		}

	@Override
		public int canSkip() {
			try {
				// Skipping reports -1 while the stream start is unknown.
				if (streamStart == -1) {
					return -1;
				}
				return skipPolicy.canSkip(playhead, adBreaks, getDuration());
			} catch (Exception ex) {
				YoLog.e(Constant.getLogTag(), "Exception caught from policy handler", ex);
			}
			return playbackPolicyHandler.canSkip(playhead, adBreaks, getDuration());
		}

	@Override
		public final synchronized void stop() {
			super.stop();
			// Pollers exist only after startPollers has run, so either may still be null here.
			if (analyticPoller != null) analyticPoller.stop();
			if (pausePoller != null) pausePoller.stop();
		}

	/**
	 * @see com.velnodex.admanagement.Session#getDuration()
	 */
	@Override
		public int getDuration() {
			// Window end relative to stream start, so -1 before the first window update. The cast
			// keeps the low 32 bits, so a value past Integer.MAX_VALUE ms (about 24.8 days) would
			// wrap.
			return (int)windowEnd;
		}

	/**
	 * @see com.velnodex.admanagement.Session#getPlaybackMode()
	 */
	@Override
		public PlaybackMode getPlaybackMode() {
			return PlaybackMode.DVRLIVE;
		}

	/**
	 * @see com.velnodex.admanagement.Session#getSessionMode()
	 */
	@Override
		public SessionMode getSessionMode() {
			return SessionMode.DVRLIVE;
		}

	/**
	 * @return Stream start date/time in ms since the epoch.
	 */
	public long getStreamStart() {
		return streamStart;
	}

	/**
	 * @return the timeline end in milliseconds
	 */
	public long getWindowEnd() {
		return windowEnd;
	}

	/**
	 * @return the window size in milliseconds
	 */
	public long getWindowSize() {
		return windowSize;
	}

	/**
	 * @return the timeline start in milliseconds
	 */
	public long getWindowStart() {
		return windowStart;
	}

	/**
	 * @see com.velnodex.admanagement.Session#handleManifest(String, byte[])
	 */
	@Override
		public final void handleManifest(String url, byte[] manifest) {
			// Decoded with the platform default charset. Any text not recognised as HLS is parsed
			// as DASH.
			String stringManifest = new String(manifest);
			if(HlsManifestParser.isHlsManifest(stringManifest)) {
				YoLog.d(64, Constant.getLogTag(), "Processing HLS master manifest: " + url);
				applyPayload(HlsManifestParser.parse(stringManifest), url);
			} else {
				YoLog.d(64, Constant.getLogTag(), "Processing DASH manifest: " + url);
				applyPayload(DashManifestParser.parse(stringManifest.getBytes()), url);
			}
			/* Session parsed and playable, create the pollers */
			if (getSessionState() == SessionState.INITIALISED) startPollers();
		}

	/**
	 * @see com.velnodex.admanagement.Session#onPlaybackPause()
	 */
	@Override
		public synchronized void onPlaybackPause() {
			// The pause poller runs only after START has been reported, and only in an initialised
			// session.
			if (started && pausePoller != null && getSessionState() == SessionState.INITIALISED) {
				pausePoller.start();
			}
			super.onPlaybackPause();
		}

	/**
	 * Application signals playback readiness by calling this method. This should be triggered from your
	 * video player readiness callback.
	 *
	 * @see com.velnodex.admanagement.Session#onPlaybackReady()
	 */
	@Override
		public void onPlaybackReady() {
			super.onPlaybackReady();
			if (!started && analyticPoller != null) analyticPoller.request();
		}

	/**
	 * @see com.velnodex.admanagement.Session#onPlaybackResume()
	 */
	@Override
		public synchronized void onPlaybackResume() {
			if (started && pausePoller != null) {
				pausePoller.stop();
			}
			super.onPlaybackResume();
		}

	/**
	 * Application signals playback start by calling this method. This should be triggered from your video
	 * player onStart callback.
	 *
	 * @see com.velnodex.admanagement.Session#onPlaybackStart(long)
	 */
	@Override
		public synchronized void onPlaybackStart(long playhead) {
			// START is acted on once. Repeats and starts on an uninitialised session are only
			// logged, and nothing happens if no analytic poller was created.
			if (started) {
				YoLog.w(Constant.getLogTag(), "Reporting START when start has already been reported");
			} else if (getSessionState() != SessionState.INITIALISED) {
				YoLog.w(Constant.getLogTag(), "Reporting START when session is not initialised");
			} else if (analyticPoller != null) {
				super.onPlaybackStart(playhead);
				analyticPoller.start();
			}
		}

	/**
	 * Flags seek-like player events so that the next heartbeat handles the post-seek transition.
	 */
	@Override
		public void onPlayerEvent(PlaybackEventHandler.PlayerEvent event, long timestamp) {
			// All three events move the playhead discontinuously. The next handleHeartbeat
			// consumes the flag and runs handlePostSeek first.
			if (PlaybackEventHandler.PlayerEvent.SEEK == event || PlaybackEventHandler.PlayerEvent.ADVERT_SKIP == event || PlaybackEventHandler.PlayerEvent.ADVERT_REWIND == event) {
				mDidSeek = true;
			} 
			super.onPlayerEvent(event, timestamp);
		}

	/**
	 * Application player updates its playhead state by calling this method.
	 *
	 * @see com.velnodex.admanagement.Session#onPlayheadUpdate(long)
	 */
	@Override
		public void onPlayheadUpdate(long playhead) {
			// The heartbeat runs before the base update, so break and advert transitions are
			// evaluated against the new playhead first.
			handleHeartbeat(playhead);
			super.onPlayheadUpdate(playhead);
		}

	/**
	 * Applies a parsed manifest payload to this session and sets the resulting session state.
	 *
	 * @param payload
	 * @param location
	 */
	public final void applyPayload(final PlaylistPayload payload, String location) {
		// If checkPayloadErrors returns true, nothing changes here. Otherwise the location is
		// taken even when the pause URL is then rejected. A missing or unparsable pause URL gives
		// NO_ANALYTICS with resolution -11, and the identifier and URLs are not assigned.
		if (!checkPayloadErrors(payload, location)) {
			this.location = payload.getLocation();
			if (!TextUtils.isEmpty(payload.getPauseUrl())){
				if (HttpConnection.getUrl(payload.getPauseUrl()) != null) {
					sessionIdentifier = payload.getSessionIdentifier();
					analyticUrl = payload.getAnalyticUrl();
					pauseUrl = payload.getPauseUrl();
					setState(SessionState.INITIALISED, 0);
					YoLog.d(2, Constant.getLogTag(), "Successful, url: " + getPlaybackUrl());
				}
				else {
					YoLog.e(Constant.getLogTag(), "Malformed pause URL in manifest payload");
					setState(SessionState.NO_ANALYTICS, -11);
				}
			} else {
				YoLog.e(Constant.getLogTag(), "Pause URL not found in manifest payload");
				setState(SessionState.NO_ANALYTICS, -11);
			}
		}
	}

	/**
	 * Creates the analytic and pause pollers once the session is initialised.
	 */
	public final void startPollers() {
		// Both URLs must be set and the session INITIALISED, otherwise no poller is created.
		if ((analyticUrl != null) && (pauseUrl != null) && getSessionState() == SessionState.INITIALISED) {
			analyticPoller = new UrlPoller(analyticUrl, new SessionPollHandler(this), getSessionProperties().getRequestTimeout(), UrlPoller.PollerType.ANALYTIC_POLLER);
			pausePoller = new UrlPoller(pauseUrl, new PausePollHandler(), getSessionProperties().getRequestTimeout(), UrlPoller.PollerType.PAUSE_POLLER);
		}
	}

	/**
	 *
	 * @see SessionSeekable#setAdBreaksInactivePriorTo(long)
	 */
	@Override
	public void setAdBreaksInactivePriorTo(long contentPosition) { 
		super.setAdBreaksInactivePriorTo(contentPosition);
	}

	/**
	 * Shutdown session and pollers, releasing their resources.
	 */
	@Override
		public synchronized void shutdown() {
			super.shutdown();
			if (analyticPoller != null) {
				analyticPoller.shutdown();
				analyticPoller = null;
			}
			if (pausePoller != null) {
				pausePoller.shutdown();
				pausePoller = null;
			}
			YoLog.d(2, Constant.getLogTag(), "resources released");
		}

	/**
	 * Handles pdt-start/end. The first pdt-start value received sets the stream start. The window is then
	 * expressed relative to that stream start:
	 * 
	 *   windowStart = pdt-start - streamStart
	 *   windowEnd   = pdt-end - streamStart
	 * 
	 * @param payload
	 * @return true on data change
	 */
	public final boolean updateWindow(AnalyticPayload payload) {
		boolean dataChanged = false;
		final Date pdtStart = payload.getPdtStart();
		final Date pdtEnd = payload.getPdtEnd();

		if ((pdtStart != null) && (pdtEnd != null)) {
			final long sPdtStart = pdtStart.getTime();
			final long sPdtEnd = pdtEnd.getTime();

			// Only the first complete PDT pair fixes streamStart; later pairs only move the
			// window. Example: a first start at 10:00:00.000, then a start of 10:00:30 and an end
			// of 10:02:30, gives windowStart 30000, windowEnd 150000 and windowSize 120000.
			if (streamStart == -1) {
				streamStart = sPdtStart;
			}

			long updateWindowStart = sPdtStart - streamStart;
			long updateWindowEnd = sPdtEnd - streamStart;

			// A change is reported only when an edge moved. Missing PDT values leave every field
			// as it was and return false.
			if ((updateWindowStart != windowStart) || (updateWindowEnd != windowEnd)) {
				dataChanged = true;
				windowStart = updateWindowStart;
				windowEnd = updateWindowEnd;
				windowSize = windowEnd - windowStart;
			}

		} else {
			YoLog.w(Constant.getLogTag(), "PDT start/end value(s) invalid or missing");
		}

		return dataChanged;
	}

	/**
	 * Removes expired adbreaks based on windowstart/playhead (dependant on whether true start time is yet resolved).
	 * A currently playing break is ended before it is removed.
	 */
	public final void removeExpiredAdBreaks() {
		// The cut-off is the playhead until the stream start is known, and the window start after
		// that. A break ending exactly at the cut-off is removed.
		final long checkpoint = streamStart == -1 ? playhead : windowStart;
		AdBreak currentBreak = getAdBreakForPlayhead(playhead);

		// Walks backwards so that removing by index does not skip the next element.
		for (int index = adBreaks.size() - 1; index >= 0; index--) {
			AdBreak adbreak = adBreaks.get(index);
			long endTime = adbreak.getStart() + adbreak.getDuration();
			if (endTime <= checkpoint) {
				YoLog.d(2, Constant.getLogTag(), 
						"Removing adbreak, start:"+adbreak.getStart()+", duration:"+adbreak.getDuration());
				// A break being played is closed before removal. Its advert is made inactive
				// first, so onAdvertEnd does not force progress to the advert's end.
				if (adbreak == currentBreak) {
					YoLog.d(2, Constant.getLogTag(), 
							"Removing the current adbreak");
					Advert currentAdvert = currentBreak.getAdvertAt((int)playhead);
					if (currentAdvert != null) {
						currentAdvert.active = false;
					}
					onAdvertEnd();
					onAdvertBreakEnd();
				} 	

				adBreaks.remove(index);
			}
		}
	}

	/**
	 * Matches the payload's avails against the known adbreaks and resolves them.
	 *
	 * @param payload
	 * @return true if a break became valid
	 */
	public final boolean resolveAvails(final AnalyticPayload payload) {
		if (payload.getAvails() == null) {
			return false;
		}

		boolean breakResolved = false;

		for (Avail avail : payload.getAvails()) {
			for (AdBreak adbreak : adBreaks) {
				// Once one avail makes a break valid, no further avails are applied to any break
				// in this call.
				if (!breakResolved && adbreak.breakId != null && adbreak.breakId.equals(avail.breakId)) {
					if (!avail.empty) {
						avail.resolve(adbreak, getPod(avail.podId));
						breakResolved = adbreak.isValid();
						// A break becomes RESOLVED when this avail ends exactly at the break end,
						// e.g. break end 60000 with avail offset 45000 and duration 15000.
						if (avail.offset + avail.duration == adbreak.getEnd()) {
							YoLog.d(256, Constant.getLogTag(), "Final Avail, break " + adbreak.breakId + " is now resolved");
							adbreak.status = AdBreak.AdBreakStatus.RESOLVED;
						}
					} else {
						YoLog.d(256, Constant.getLogTag(), "Avail " + avail.velnodexId + " declares empty - FBU");
						long availEnd = avail.offset + avail.duration;
						// An empty avail extends the break only if it overruns by more than 250
						// ms. Example: a break at 0 lasting 30000 with the avail ending at 30400
						// becomes 30400 long.
						if (availEnd > adbreak.getEnd() + 250L) {
							adbreak.duration = (int)(availEnd - adbreak.getStart());
							YoLog.w(Constant.getLogTag(), "Break duration adjusted to align with last advert: " + adbreak.getDuration());
						}
					}
				}
			}
		}

		return breakResolved;
	}

	/**
	 * Ensure SeekBar access is clamped at the window start
	 * 
	 * @see com.velnodex.admanagement.Session#willSeekTo(long)
	 */
	@Override 
		public long willSeekTo(long target) {
			try {
				// A SEEK before stream start
				if (streamStart == -1) {
					// The seek is refused by staying at the current playhead.
					return playhead;
				}
				return super.willSeekTo(target);
			} catch (Exception ex) {
				YoLog.e(Constant.getLogTag(), "Exception caught from policy handler", ex);
			}
			return playbackPolicyHandler.willSeekTo(target, adBreaks, playhead); 
		}

}

package com.velnodex.admanagement;

import com.velnodex.admanagement.util.YoLog;

import java.util.Collections;
import java.util.Locale;

/**
 * Base for sessions whose playhead can jump. mDidSeek defers post-seek handling to the next
 * heartbeat.
 */
public abstract class SessionSeekable extends Session {
	/* The stream duration in milliseconds*/
	public int duration;
	
	/* True if a seek has occurred */
	protected boolean mDidSeek = false;
	
	/**
	 * Construct new seekable session object with the configuration specified by {@link SessionProperties}
	 * @param sessionProperties
	 */
	public SessionSeekable(SessionProperties sessionProperties) {
		super(sessionProperties);
	}

	public int getDuration() {
		return duration;
	}

	public synchronized void handleHeartbeat(long playhead) {
		YoLog.d(16, Constant.getLogTag(), "handleHeartbeat (playhead:" + playhead + ")");
		
		// Runs before this.playhead is replaced, so handlePostSeek compares the previous
		// lastPlayhead with the new value.
		if (mDidSeek) {
			handlePostSeek(playhead);
			mDidSeek = false;
		}
		
		long lastPlayhead = this.lastPlayhead;
		this.playhead = playhead;
		
		// Outside a break, the only question is whether one was entered. Inside one, every call
		// re-derives the break and the advert.
		if (getCurrentAdBreak() == null) {
			handleBreakCrossing(lastPlayhead, playhead);
		} else {
			handleAdPlayhead(playhead);
		}
	}

	/**
	 * Handles transitions while playback is known to be within a break.
	 * This method has no concept of prior state and all conditions are evaluated on every call.
	 * 
	 * @param playhead
	 */
	public final void handleAdPlayhead(long playhead) {
		AdBreak newBreak = getAdBreakForPlayhead(playhead);
		Advert newAdvert;

		if (newBreak == null) {		// CONTENT <- BREAK
			YoLog.d(16, Constant.getLogTag(), "BREAK -> CONTENT");
			onAdvertEnd();
			onAdvertBreakEnd();
			
		} else if (newBreak != getCurrentAdBreak()) {	// BREAK <- BREAK

			YoLog.d(16, Constant.getLogTag(), "BREAK -> BREAK");
			// The old advert and break must close first, because onAdvertBreakStart and
			// onAdvertStart return early while one is still current.
			onAdvertEnd();
			onAdvertBreakEnd();
			// NULL -> Break
			onAdvertBreakStart(newBreak);
			// Break -> Advert
			newAdvert = newBreak.getAdvertAt(playhead);
			onAdvertStart(newAdvert);
						
		} else {									// BREAK

			newAdvert = getCurrentAdBreak().getAdvertAt((int)playhead);
			
			if (newAdvert != null) { // Overlay
				
				if (getCurrentAdvert() == null) {		// UNDERLYING <- OVERLAY 
					YoLog.d(16, Constant.getLogTag(), "UNDERLYING -> ADVERT");
					onAdvertStart(newAdvert);
					
				} else if (newAdvert != getCurrentAdvert()) {	// OVERLAY <- OVERLAY
					
					YoLog.d(16, Constant.getLogTag(), "ADVERT -> ADVERT");
					onAdvertEnd();
					onAdvertStart(newAdvert);
					
				} else {									// OVERLAY
					// Progress is the offset into the advert and is never negative.
					updateAdvertProgress(Math.max(playhead - getCurrentAdvert().getStart(), 0));
				}
				
			} else if (getCurrentAdvert() != null && getCurrentAdBreak().getCategory() == AdBreak.Category.MULTIAVAIL) {
				
				YoLog.d(16, Constant.getLogTag(), "ADVERT -> UNDERLYING");
				onAdvertEnd();
				
			}
		}

	}

	/**
	 * Determines whether or not a new break has been crossed as the playhead has moved.
	 * 
	 * @param lastPlayhead
	 * @param playhead
	 */
	public final void handleBreakCrossing(long lastPlayhead, long playhead) {
		/*
		 * Break crossing:
		 * 
		 * Fire start and end reports for the first zero-duration break crossed, then drop it.
		 */
		AdBreak abortedBreak = null;
		// Only zero-duration breaks are handled here, and only the first crossed one per call.
		// Both bounds are inclusive, so landing exactly on the start counts.
		for (AdBreak b : adBreaks) {
			if (b.getDuration() == 0) {
				final long breakStart = b.getStart();
				if(lastPlayhead <= breakStart && playhead >= breakStart) {
					abortedBreak = b;
					break;
				}
			}
		}
		if (abortedBreak != null) {
			final ReportsManager.ReportContext context = new ReportsManager.ReportContext(this.playhead);
			TrackingReport breakReport = abortedBreak.createReport("breakStart", true);
			reportsManager.fireReport(breakReport, context);
			breakReport = abortedBreak.createReport("breakEnd", true);
			reportsManager.fireReport(breakReport, context);
			// Removed after the loop so the list is not modified while it is iterated.
			adBreaks.remove(abortedBreak);
		}

		// Entry is detected by the new position only, so a break jumped over entirely between
		// heartbeats is never started.
		AdBreak crossedBreak = getAdBreakForPlayhead(playhead);
		if (crossedBreak != null) {
			YoLog.d(16, Constant.getLogTag(), "CONTENT -> BREAK (playhead:"+playhead+")");
			onAdvertBreakStart(crossedBreak);
			Advert advert = crossedBreak.getAdvertAt(playhead);
			onAdvertStart(advert);
		}
	}

	public synchronized void onAdvertBreakEnd() {
		final AdBreak currentBreak = getCurrentAdBreak();
		if ((currentBreak != null) && !reportsManager.shouldReport("breakEnd")) {
			TrackingReport breakReport = currentBreak.createReport("breakEnd", true);
			reportsManager.fireReport(breakReport, new ReportsManager.ReportContext(playhead));
		}
		
		// Trackers registered for this break's tracking ids are dropped when it ends.
		if(currentBreak != null && currentBreak.trackingIds != null) {
			for(String id : currentBreak.trackingIds) {
				trackers.remove(id);
			}
		}
		
		YoLog.trace("adbreakEnd");
		reportsManager.notifyAdBreakEvent("end", null, this);
		setCurrentAdBreak(null);
	}

	public synchronized void onAdvertBreakStart(AdBreak newBreak) {
		// Guard against a break which is currently (still) playing
		if (getCurrentAdBreak() != null) {
			return;
		}

		setCurrentAdBreak(newBreak);

		YoLog.trace("adbreakStart");
		reportsManager.notifyAdBreakEvent("start", getCurrentAdBreak(), this);

		if((newBreak != null) && !reportsManager.shouldReport("breakStart")) {
			TrackingReport breakReport = newBreak.createReport("breakStart", true);
			reportsManager.fireReport(breakReport, new ReportsManager.ReportContext(playhead));
		}
	}

	public synchronized void onAdvertEnd() {
		Advert currentAdvert = getCurrentAdvert();
		if(currentAdvert != null) {
			if(currentAdvert.isActive()) { 
			   // Force playhead value to the advert's end. Ensures all tracking events are fired before advertend
				updateAdvertProgress(currentAdvert.getStart() + currentAdvert.getDuration());
			}
			
			currentAdvert.active = false;
			
			YoLog.trace("advertEnd");
			reportsManager.notifyAdvertEvent("end", null, this);
			setCurrentAdvert(null);
		}

	}

	public synchronized void onAdvertStart(Advert advert) {
		// Ignores null and never replaces an advert that is already current; callers end the
		// current one first.
		if ((advert == null) || (getCurrentAdvert() != null)) {
			return;
		}

		setCurrentAdvert(advert);

		YoLog.d(8, Constant.getLogTag(), 
				String.format(Locale.ROOT, "%s %s, duration:%d, trackingSchedule:%s",
						advert.isActive() ? "active":"inactive", 
								advert.isFiller() ? "filler":"advert", 
										advert.getDuration(), 
										Collections.unmodifiableMap(advert.trackingSchedule)));

		// Clear down any previously tracked events for this advert
		if (reportsManager.enabled) {
			advert.trackingSchedule.clear();
		}

		YoLog.trace("advertStart");
		reportsManager.notifyAdvertEvent("start", advert, this);

		if (advert.isActive()) {
			startAdvertTimer();
			updateAdvertProgress(5);
		}		
	}

	/**
	 * @see com.velnodex.admanagement.Session#onPlaybackStart(long)
	 */
	@Override
	public synchronized void onPlaybackStart(long playhead) {
		// The heartbeat right after START means a start inside a break begins that break and its
		// advert at once.
		super.onPlaybackStart();
		handleHeartbeat(playhead);
	}

	/**
	 * Handles a seek by marking as inactive any advert that was left, or entered more than 500ms
	 * into its start. Forward moves of up to 500ms are ignored.
	 *
	 * @param playhead
	 */
	public final synchronized void handlePostSeek(long playhead) {
		long lastPlayhead = this.lastPlayhead;

		YoLog.d(16, Constant.getLogTag(), "handlePostSeek: " + lastPlayhead + " -> " + playhead);

		long seekInterval = playhead - lastPlayhead;
		// Forward moves of 0 to 500 ms count as normal playback, and any backward move counts as a
		// seek. Example: 10000 to 10400 is ignored, and 10000 to 9900 is handled.
		if (seekInterval >= 0 && seekInterval <= 500) {
			YoLog.d(16, Constant.getLogTag(), "handlePostSeek: ignoring interval " + seekInterval + "ms");
			return;
		}
		if (getCurrentAdBreak() == null) {
			AdBreak playableBreak = getAdBreakForPlayhead(playhead);
			if (playableBreak != null) {
				YoLog.d(16, Constant.getLogTag(), "handlePostSeek: CONTENT -> BREAK");
				// Mark the advert inactive when the seek lands more than 500ms into it
				Advert newAdvert = playableBreak.getAdvertAt(playhead);
				if (newAdvert != null) {
					long offsetIntoBreak = playhead - newAdvert.getStart(); 
					// Landing at most 500 ms in keeps the advert active, e.g. 400 ms after its
					// start.
					if (offsetIntoBreak > 500) {
						newAdvert.active = false;
					}
				}
			}
			else {
				YoLog.d(16, Constant.getLogTag(), "handlePostSeek: within content");
			}
			return;
		}
		handlePostSeekInBreak(lastPlayhead, playhead);
	}

	/**
	 * Handles a seek that started within an ad break.
	 *
	 * @param lastPlayhead
	 * @param playhead
	 */
	public final void handlePostSeekInBreak(long lastPlayhead, long playhead) {
		AdBreak breakToSeekTo = getAdBreakForPlayhead(playhead);
		if (breakToSeekTo == null) {
			YoLog.d(16, Constant.getLogTag(), "handlePostSeek: BREAK -> CONTENT");
			// This is the advert at the position left, not the one landed on.
			Advert newAdvert = getCurrentAdBreak().getAdvertAt(lastPlayhead);
			if (newAdvert != null) {
				newAdvert.active = false; // Tag if within advert
			}
		} else if (breakToSeekTo != getCurrentAdBreak()) {
			YoLog.d(16, Constant.getLogTag(), "handlePostSeek: BREAK -> BREAK");
			
			Advert oldAdvert = getCurrentAdBreak().getAdvertAt(lastPlayhead); // Tag previous advert when within.
			if (oldAdvert != null) {
				oldAdvert.active = false;
			}
			
			Advert newAdvert = breakToSeekTo.getAdvertAt(playhead);
			if (newAdvert != null) {
				long offsetIntoAdvert = playhead - newAdvert.getStart();
				if (offsetIntoAdvert > 500) {
					newAdvert.active = false;
				}
			}
		} else {
			Advert newAdvert = getCurrentAdBreak().getAdvertAt((int)playhead);
			if (newAdvert != null) {							// Overlay
				if (getCurrentAdvert() != null) {
					if (newAdvert == getCurrentAdvert()) {		// OVERLAY -> OVERLAY
						YoLog.d(16, Constant.getLogTag(), "handlePostSeek: within advert");
						// Seeking within the current advert deactivates it, however short the
						// jump.
						getCurrentAdvert().active = false;
					} else {
						YoLog.d(16, Constant.getLogTag(), "handlePostSeek: ADVERT -> ADVERT");
						getCurrentAdvert().active = false;
						long offsetIntoAdvert = playhead - newAdvert.getStart();
						if (offsetIntoAdvert > 500) {
							newAdvert.active = false;
						}						
					}
				} else {										// UNDERLYING -> OVERLAY
					long offsetIntoAdvert = playhead - newAdvert.getStart();
					if (offsetIntoAdvert > 500) {
						newAdvert.active = false;
					}
				}
			} else if (getCurrentAdvert() != null && getCurrentAdBreak().getCategory() == AdBreak.Category.MULTIAVAIL) {
				YoLog.d(16, Constant.getLogTag(), "handlePostSeek: ADVERT -> UNDERLYING");
				getCurrentAdvert().active = false;
			}
		}
	}

	public void setAdBreaksInactivePriorTo(long cutoff) { 
		for (AdBreak adBreak : adBreaks) {
			for (Advert advert : adBreak.adverts) {
				// Stops at the first advert ending at or after the cutoff, so this relies on
				// breaks and adverts being in time order; everything after keeps its state.
				if (advert.getEnd() < cutoff) {
					advert.active = false;
				} else {
					return;
				}
			}
		}
	}
}

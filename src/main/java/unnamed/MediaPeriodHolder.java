/*
 * Holds one media period in a player's period queue, together with its renderers, its current
 * track selection and one sample stream per renderer. The constructor creates the period right
 * away through the media source list, and holders link forward through next; only the last holder
 * in that chain enables or disables its selections. applyTrackSelection swaps in a new selection,
 * tells the period which streams it may keep, and then refreshes sampleStreams and
 * hasEnabledTracks. release disables the selections and hands the period back to the source list.
 */
package unnamed;

import androidx.media3.common.Timeline;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Log;
import androidx.media3.exoplayer.AbstractConcatenatedTimeline;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.MediaSourceList;
import androidx.media3.exoplayer.RendererCapabilities;
import androidx.media3.exoplayer.source.ClippingMediaPeriod;
import androidx.media3.exoplayer.source.EmptySampleStream;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.SampleStream;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelector;
import androidx.media3.exoplayer.trackselection.TrackSelectorResult;
import androidx.media3.exoplayer.upstream.Allocator;

public final class MediaPeriodHolder {
    /**
     * One flag per renderer, set by applyTrackSelection and passed to the period as its second
     * argument; true means that renderer's existing stream may be kept.
     */
    public final boolean[] streamResetFlags;
    public final TrackSelector trackSelector;
    public TrackGroupArray trackGroups;
    public TrackSelectorResult trackSelectorResult;

    /**
     * Track groups start empty and every sampleStreams slot starts null, one per renderer; the
     * period is created last, after all the fields it needs are set.
     */
    public MediaPeriodHolder(RendererCapabilities[] rendererCapabilities, long j, TrackSelector trackSelector, Allocator allocator, MediaSourceList mediaSourceList, PeriodInfo periodInfo, TrackSelectorResult trackSelectorResult) {
        this.renderers = rendererCapabilities;
        this.rendererPositionOffsetUs = j;
        this.trackSelector = trackSelector;
        this.mediaSourceList = mediaSourceList;
        MediaSource.MediaPeriodId mediaPeriodId = periodInfo.periodId;
        this.periodUid = mediaPeriodId.periodUid;
        this.info = periodInfo;
        this.trackGroups = TrackGroupArray.EMPTY;
        this.trackSelectorResult = trackSelectorResult;
        this.sampleStreams = new SampleStream[rendererCapabilities.length];
        this.streamResetFlags = new boolean[rendererCapabilities.length];
        this.mediaPeriod = createMediaPeriod(mediaPeriodId, mediaSourceList, allocator, periodInfo.startPositionUs, periodInfo.endPositionUs);
    }

    private static MediaPeriod createMediaPeriod(MediaSource.MediaPeriodId mediaPeriodId, MediaSourceList mediaSourceList, Allocator allocator, long j, long j2) {
        // The concatenated uid is split in two: the child timeline uid finds the source holder,
        // and the child period uid goes into the period id given to the child source.
        Object childTimelineUid = AbstractConcatenatedTimeline.getChildTimelineUidFromConcatenatedUid(mediaPeriodId.periodUid);
        MediaSource.MediaPeriodId childPeriodId = mediaPeriodId.copyWithPeriodUid(AbstractConcatenatedTimeline.getChildPeriodUidFromConcatenatedUid(mediaPeriodId.periodUid));
        // checkNotNull throws if no holder is registered under the child timeline uid.
        MediaSourceList.c sourceHolder = Assertions.checkNotNull((MediaSourceList.c) mediaSourceList.d.get(childTimelineUid));
        mediaSourceList.g.add(sourceHolder);
        MediaSourceList.b childSource = mediaSourceList.f.get(sourceHolder);
        if (childSource != null) {
            childSource.a.enable(childSource.b);
        }
        sourceHolder.c.add(childPeriodId);
        // The period is created at the start position; the end position matters only for the
        // clipping wrapper below.
        MediaPeriod createPeriod = sourceHolder.a.createPeriod(childPeriodId, allocator, j);
        mediaSourceList.c.put(createPeriod, sourceHolder);
        mediaSourceList.c();
        // -9223372036854775807L is C.TIME_UNSET: no end position, so no clipping
        return j2 == -9223372036854775807L ? createPeriod : new ClippingMediaPeriod(createPeriod, true, 0L, j2);
    }

    public final void disableTrackSelections() {
        // Only the last holder in the chain, the one with no next, changes whether its selections
        // are enabled; enableTrackSelections applies the same rule.
        if (next != null) {
            return;
        }
        int i = 0;
        while (true) {
            TrackSelectorResult trackSelectorResult = this.trackSelectorResult;
            // Only renderers that are enabled and have a non-null selection are touched.
            if (i >= trackSelectorResult.length) {
                return;
            }
            boolean isRendererEnabled = trackSelectorResult.isRendererEnabled(i);
            ExoTrackSelection exoTrackSelection = this.trackSelectorResult.selections[i];
            if (isRendererEnabled && exoTrackSelection != null) {
                exoTrackSelection.disable();
            }
            i++;
        }
    }

    public final void enableTrackSelections() {
        if (next != null) {
            return;
        }
        int i = 0;
        while (true) {
            TrackSelectorResult trackSelectorResult = this.trackSelectorResult;
            if (i >= trackSelectorResult.length) {
                return;
            }
            boolean isRendererEnabled = trackSelectorResult.isRendererEnabled(i);
            ExoTrackSelection exoTrackSelection = this.trackSelectorResult.selections[i];
            if (isRendererEnabled && exoTrackSelection != null) {
                exoTrackSelection.enable();
            }
            i++;
        }
    }

    /**
     * j is the requested position in microseconds, z forces every stream to be recreated, and zArr
     * is filled by the period with per-renderer flags; the return value is the position the period
     * actually selected from.
     */
    public final long applyTrackSelection(TrackSelectorResult trackSelectorResult, long j, boolean z, boolean[] zArr) {
        int i = 0;
        while (true) {
            int i2 = trackSelectorResult.length;
            if (i >= i2) {
                break;
            }
            boolean[] zArr2 = this.streamResetFlags;
            boolean z2 = true;
            // Example: with z false, renderer 0's selection equivalent to the old one and renderer
            // 1's not, the flags become [true, false]; with z true every flag is false.
            if (z || !trackSelectorResult.isEquivalent(this.trackSelectorResult, i)) {
                z2 = false;
            }
            zArr2[i] = z2;
            i++;
        }
        int i3 = 0;
        while (true) {
            RendererCapabilities[] rendererCapabilitiesArr = this.renderers;
            if (i3 >= rendererCapabilitiesArr.length) {
                break;
            }
            // Track type -2 is C.TRACK_TYPE_NONE: such renderers take no media from the period, so
            // their slot is cleared before selection and, if the renderer is enabled, given an
            // EmptySampleStream afterwards.
            if (rendererCapabilitiesArr[i3].getTrackType() == -2) {
                this.sampleStreams[i3] = null;
            }
            i3++;
        }
        // Old selections are disabled before the result is replaced and the new ones enabled after
        // it, so no selection stays enabled across the swap.
        disableTrackSelections();
        this.trackSelectorResult = trackSelectorResult;
        enableTrackSelections();
        // The period fills sampleStreams in place and may return a position other than j; that
        // position is what the caller gets back.
        long selectTracks = this.mediaPeriod.selectTracks(trackSelectorResult.selections, this.streamResetFlags, this.sampleStreams, zArr, j);
        int i4 = 0;
        while (true) {
            RendererCapabilities[] rendererCapabilitiesArr2 = this.renderers;
            if (i4 >= rendererCapabilitiesArr2.length) {
                break;
            }
            if (rendererCapabilitiesArr2[i4].getTrackType() == -2 && this.trackSelectorResult.isRendererEnabled(i4)) {
                this.sampleStreams[i4] = new EmptySampleStream();
            }
            i4++;
        }
        // Recomputed from the streams: it is true only if an enabled renderer of a real track type
        // got a stream, and every null stream must have a null selection or checkState throws.
        this.hasEnabledTracks = false;
        int i5 = 0;
        while (true) {
            SampleStream[] sampleStreamArr = this.sampleStreams;
            if (i5 >= sampleStreamArr.length) {
                break;
            }
            if (sampleStreamArr[i5] != null) {
                Assertions.checkState(trackSelectorResult.isRendererEnabled(i5));
                if (this.renderers[i5].getTrackType() != -2) {
                    this.hasEnabledTracks = true;
                }
            } else {
                Assertions.checkState(trackSelectorResult.selections[i5] == null);
            }
            i5++;
        }
        return selectTracks;
    }

    public final long getBufferedPositionUs() {
        if (!this.isPrepared) {
            return this.info.startPositionUs;
        }
        // If no tracks are enabled, or the period reports Long.MIN_VALUE for end of source, the
        // period's duration is returned instead.
        long bufferedPositionUs = this.hasEnabledTracks ? this.mediaPeriod.getBufferedPositionUs() : Long.MIN_VALUE;
        return bufferedPositionUs == Long.MIN_VALUE ? this.info.durationUs : bufferedPositionUs;
    }

    public final long getRendererStartPositionUs() {
        // Example: a start of 2_000_000 µs and an offset of 1_000_000_000_000 give
        // 1_000_002_000_000 in renderer time.
        return this.info.startPositionUs + this.rendererPositionOffsetUs;
    }

    public final void release() {
        disableTrackSelections();
        try {
            MediaPeriod mediaPeriod = this.mediaPeriod;
            // A clipped period is unwrapped because the source list recorded the inner period when
            // it was created; a failure here is logged and not rethrown.
            if (mediaPeriod instanceof ClippingMediaPeriod) {
                this.mediaSourceList.f(((ClippingMediaPeriod) mediaPeriod).mediaPeriod);
            } else {
                this.mediaSourceList.f(mediaPeriod);
            }
        } catch (RuntimeException e) {
            Log.e("MediaPeriodHolder", "Period release failed.", e);
        }
    }

    public final TrackSelectorResult selectTracks(float f, Timeline timeline) throws ExoPlaybackException {
        // Selection runs on the current trackGroups, which start as EMPTY, and each non-null
        // selection is told the playback speed f; selector failures propagate as
        // ExoPlaybackException.
        TrackSelectorResult selectTracks = this.trackSelector.selectTracks(this.renderers, this.trackGroups, this.info.periodId, timeline);
        for (ExoTrackSelection exoTrackSelection : selectTracks.selections) {
            if (exoTrackSelection != null) {
                exoTrackSelection.onPlaybackSpeed(f);
            }
        }
        return selectTracks;
    }

    public final void updateClipping2() {
        MediaPeriod mediaPeriod = this.mediaPeriod;
        if (mediaPeriod instanceof ClippingMediaPeriod) {
            long j2 = this.info.endPositionUs;
            // An unset end becomes Long.MIN_VALUE, which ClippingMediaPeriod reads as clipping to
            // the end of the source; a period that is not clipped is left alone.
            if (j2 == -9223372036854775807L) {
                j2 = Long.MIN_VALUE;
            }
            ((ClippingMediaPeriod) mediaPeriod).updateClipping(0L, j2);
        }
    }

    public final RendererCapabilities[] renderers;
    /**
     * The following holder in the queue; null marks the last holder.
     */
    public MediaPeriodHolder next;
    public final MediaPeriod mediaPeriod;
    public boolean hasEnabledTracks;
    public PeriodInfo info;
    public boolean isPrepared;
    public boolean isReleased;
    public final MediaSourceList mediaSourceList;
    /**
     * Added to info.startPositionUs to turn period time into renderer time.
     */
    public long rendererPositionOffsetUs;
    public final SampleStream[] sampleStreams;
    public final Object periodUid;
}

/*
 * Builds the StreamSense description of one programme: a map of playlist labels derived from
 * MediaInfo, and a list of clips. Those clips are the unwatched advert breaks plus the numbered
 * content parts between them. Labels are computed on construction and merged again by
 * updateMediaInfo. createClips takes the stream duration, splits the timeline at unwatched breaks
 * into parts, and makes a clip per part plus a zero-length clip per unwatched break.
 * getClipByPlayheadPosition then finds the clip of a given type covering a player position.
 */
package com.valbelio.itvplayerlibrary.tracking.streamsense;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.AdvertInfo;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.MediaInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;

public class StreamSensePlaylist {

    public static final String NAME_SUFFIX = "page";
    public static final String NAME = "name";
    public static final String NAME_PREFIX = "android.itvplayer.video";
    public static final String TAG = "StreamSensePlaylist";
    @Nullable
    private MediaInfo mediaInfo;
    private ArrayList<StreamSensePart> parts;
    /**
     * Holds Integer.MAX_VALUE until createClips sets the duration used for the final part and
     * passed to every clip.
     */
    private int duration = Integer.MAX_VALUE;
    @NonNull
    private HashMap<String, String> playlistLabels = new HashMap<>();
    /**
     * Replaced by createClips, so repeated calls do not pile up clips. Break clips come first,
     * then the content parts in timeline order.
     */
    private ArrayList<StreamSenseClip> clips = new ArrayList<>();

    public StreamSensePlaylist(@Nullable MediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
        playlistLabels.putAll(getMediaInfoLabels());
    }

    void createClips(int duration) {
        playlistLabels.putAll(getVideoTypeLabel());
        clips = new ArrayList<>();
        // The duration must be set before setStreamSenseParts reads it for the final part. The
        // parts must exist before populateMainContent turns them into clips.
        this.duration = duration;
        setStreamSenseParts();
        populateContentBreaks();
        populateMainContent();
    }

    public int getDuration() {
        return duration;
    }

    @NonNull
    public HashMap<String, String> getPlaylistLabels() {
        return playlistLabels;
    }

    ArrayList<StreamSenseClip> getClips() {
        return clips;
    }

    /**
     * Counts the parts from the last createClips call; with no MediaInfo that list is empty and
     * the count is zero.
     */
    int getTotalNumberOfParts() {
        return getStreamSenseParts().size();
    }

    /**
     * Both ends are inclusive and the first match in list order wins, so a boundary shared by two
     * clips of one type returns the earlier one. Returns null when nothing of that type covers the
     * position.
     */
    StreamSenseClip getClipByPlayheadPosition(StreamSenseClip.ClipType clipType, int mainPlayerPosition) {
        for (StreamSenseClip clip : clips) {
            int start = clip.getStartTimecode();
            int end = clip.getEndTimecode();
            if (clip.getClipType() == clipType && start <= mainPlayerPosition && end >= mainPlayerPosition) {
                return clip;
            }
        }
        return null;
    }

    private HashMap<String, String> getMediaInfoLabels() {
        HashMap<String, String> labels = new HashMap<>();

        // Every label that needs MediaInfo is skipped when it is null or yields null. The name and
        // programme labels fall back to UNKNOWN forms, and c3, c4 and itv_pl_pi are always set.
        labels.put(NAME, getName());
        labels.put(Tags.NS_ST_PL, getProgrammeIdentifier());
        if (mediaInfo != null) {
            labels.put("itv_py_productionid", mediaInfo.getProductionId());
        }
        if (mediaInfo != null && mediaInfo.getLastBroadcastDate() != null) {
            GregorianCalendar utcBroadcastDate = mediaInfo.getLastBroadcastDate();
            labels.put("itv_py_txdate", formatLastBroadcastDate(utcBroadcastDate));
        }
        if (mediaInfo != null && mediaInfo.getId() != null) {
            labels.put("itv_st_crid", mediaInfo.getId());
        }
        if (mediaInfo != null) {
            labels.put(Tags.ITV_RESUME_REF, Integer.toString(mediaInfo.getResumePercentage()));
        }
        labels.put(Tags.C3, "itvplayer");
        labels.put(Tags.C4, "mobile");
        if (mediaInfo != null && mediaInfo.getChannel() != null) {
            labels.put(Tags.C6, mediaInfo.getChannel());
        }
        if (mediaInfo != null && getITV_PL_CI(mediaInfo) != null) {
            labels.put(Tags.ITV_PL_CI, getITV_PL_CI(mediaInfo));
        }
        labels.put(Tags.ITV_PL_PI, "0");
        if (mediaInfo != null) {
            labels.put(Tags.ITV_PL_TY, mediaInfo.isLive() ? "live" : "vod");
        }
        if (mediaInfo != null && mediaInfo.getChannel() != null) {
            labels.put(Tags.NS_ST_ST, mediaInfo.getChannel());
        }
        labels.put(Tags.NS_ST_PR, getProgrammeIdentifier());
        // For live streams the episode label carries the channel name; for on-demand streams it
        // carries the episode title. A null value leaves the key out.
        if (mediaInfo != null) {
            String value;
            if (mediaInfo.isLive()) {
                value = mediaInfo.getChannel();
            } else {
                value = mediaInfo.getEpisodeTitle();
            }
            if (value != null) {
                labels.put(Tags.NS_ST_EP, value);
            }
        }
        if (mediaInfo != null && mediaInfo.getGenres() != null) {
            labels.put(Tags.NS_ST_GE, mediaInfo.getGenres());
        }
        if (mediaInfo != null && !mediaInfo.isLive()) {
            labels.put(Tags.NS_ST_PU, "ITV");
        }
        if (mediaInfo != null && mediaInfo.getProductionId() != null) {
            // Writes straight into playlistLabels, not the returned map. For live content, the
            // caller's putAll afterwards replaces this value with the programme identifier.
            playlistLabels.put(Tags.ITV_PL_CI, mediaInfo.getProductionId());
        }
        return labels;
    }

    private String getITV_PL_CI(MediaInfo mediaInfo) {
        // Live streams use the whitespace-free programme title; on-demand streams use the
        // production id.
        return mediaInfo.isLive() ? getProgrammeIdentifier() : mediaInfo.getProductionId();
    }

    private HashMap<String, String> getVideoTypeLabel() {
        HashMap<String, String> labels = new HashMap<>();
        if (mediaInfo.hasPlaylist()) {
            labels.put("itv_py_videoty", mediaInfo.getVideoType().toLowerCase());
        }
        return labels;
    }

    private String getProgrammeIdentifier() {
        String title = "UNKNOWN";
        if (mediaInfo != null && mediaInfo.getProgrammeTitle() != null) {
            title = mediaInfo.getProgrammeTitle();
        }
        // Removes all whitespace, so "Evening News" gives "EveningNews", and a missing title gives
        // "UNKNOWN".
        return title.replaceAll("\\s+", "");
    }

    private String getName() {
        String title = "UNKNOWN";
        if (mediaInfo != null && mediaInfo.getProgrammeTitle() != null) {
            // Each whitespace character becomes a hyphen and the result is lowercased. "Evening
            // News" gives android.itvplayer.video.evening-news.page, and no title gives
            // android.itvplayer.video.unknown.page.
            title = mediaInfo.getProgrammeTitle().replaceAll("\\s", "-");
        }
        return NAME_PREFIX + "." + title.toLowerCase() + "." + NAME_SUFFIX;
    }

    @SuppressLint("SimpleDateFormat")
    private String formatLastBroadcastDate(GregorianCalendar aCalendar) {
        // Uses a two-digit day, short month name and two-digit year, in the formatter's default
        // locale and time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yy");
        return formatter.format(aCalendar.getTime());
    }

    private ArrayList<StreamSensePart> getStreamSenseParts() {
        return parts;
    }

    /**
     * Example with unwatched breaks at 0, 600000 and 1200000 and a duration of 1800000. The break
     * at 0 is skipped, which gives parts [0,600000] and [600000,1200000]. Then the final break
     * adds [1200000,1800000] when there is no post-roll. Watched breaks never split the timeline, so
     * the last part runs from the last unwatched break to the duration.
     */
    private void setStreamSenseParts() {
        parts = new ArrayList<>();
        int lastStartPosition = 0;

        if (mediaInfo != null) {
            for (AdvertInfo cb : mediaInfo.getContentBreaks()) {
                // A break at 0 would open an empty part, so it is skipped, and watched breaks
                // never cut the timeline.
                if (cb.getStartInMs() != 0) {
                    if (!cb.isWatched()) {
                        parts.add(new StreamSensePart(lastStartPosition, cb.getStartInMs()));
                        lastStartPosition = cb.getStartInMs();
                    }
                }
            }
            // lastBreak only serves as a sign that at least one part was cut. Its value is the
            // last break in the list, watched or not.
            AdvertInfo lastBreak = null;
            if (parts.size() != 0) {
                int last = mediaInfo.getContentBreaks().size() - 1;
                lastBreak = mediaInfo.getContentBreaks().get(last);
            }
            if (lastBreak != null && lastStartPosition < getDuration() && !mediaInfo.hasPostRoll()) {
                parts.add(new StreamSensePart(lastStartPosition, getDuration()));
            }

            // Covers media with no breaks, only a break at 0, or only watched breaks: a single
            // part spans the whole duration.
            if (parts.size() == 0) {
                parts.add(new StreamSensePart(0, getDuration()));
            }
        }
    }

    private void populateContentBreaks() {
        // Counts only unwatched breaks. With break A watched and B and C unwatched, B gets 0 and C
        // gets 1.
        int counter = 0;
        if (mediaInfo != null) {
            for (AdvertInfo advertInfo : mediaInfo.getContentBreaks()) {
                if (advertInfo.isWatched()) {
                    DebugLog.d(TAG, "In parseContentBreaks.  Ad has been watched, so skipping.");
                    continue;
                }
                StreamSenseClip clip = new StreamSenseClip(duration, advertInfo, counter, mediaInfo.hasUnwatchedPreroll());
                // Each break clip gets a zero-length part at the break start, for example
                // [600000,600000].
                clip.setStreamSensePart(new StreamSensePart(advertInfo.getStartInMs(), advertInfo.getStartInMs()));
                clips.add(clip);
                counter++;
            }
        }
    }

    private void populateMainContent() {
        if (mediaInfo != null) {
            int totalParts = getTotalNumberOfParts();
            for (int i = 0; i < totalParts; i++) {
                // Passes the 1-based part number and the total, so three parts give numbers 1, 2
                // and 3, each with a total of 3.
                StreamSenseClip clip = new StreamSenseClip(mediaInfo, duration, i + 1, totalParts, mediaInfo.hasUnwatchedPreroll());
                clip.setStreamSensePart(getStreamSenseParts().get(i));
                clips.add(clip);
            }
        }
    }

    /**
     * Merges the new labels over the old ones. Parts and clips stay as they were until createClips
     * runs again.
     */
    void updateMediaInfo(MediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
        playlistLabels.putAll(getMediaInfoLabels());
    }

    /**
     * Label keys shared with other StreamSense classes; only ITV_RESUME_REF is public, and the
     * rest are package-visible.
     */
    public static class Tags {

        public static final String ITV_RESUME_REF = "itv_resume_ref";
        static final String NS_ST_PL = "ns_st_pl";
        static final String NS_ST_ST = "ns_st_st";
        static final String NS_ST_PR = "ns_st_pr";
        static final String NS_ST_EP = "ns_st_ep";
        static final String NS_ST_GE = "ns_st_ge";
        static final String NS_ST_PU = "ns_st_pu";
        static final String C3 = "c3";
        static final String C4 = "c4";
        static final String C6 = "c6";
        static final String ITV_PL_CI = "itv_pl_ci";
        static final String ITV_PL_PI = "itv_pl_pi";
        static final String ITV_PL_TY = "itv_pl_ty";
    }
}

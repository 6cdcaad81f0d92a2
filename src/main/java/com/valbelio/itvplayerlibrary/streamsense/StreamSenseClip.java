/*
 * Holds the label map for one StreamSense clip, which is either an ad break or the main content.
 * Each constructor seeds a fixed set of keys with null and then fills them with strings for
 * length, stream type, part numbers, clip number and content id. A break's position (preroll,
 * midroll or postroll) is worked out from its start time against the main content length.
 * ComScoreClient hands the map to StreamSense through toHashMap. The start and end timecodes come
 * from a StreamSensePart that must be set separately.
 */
package com.valbelio.itvplayerlibrary.streamsense;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.trackingbase.AdvertInfo;
import com.valbelio.itvplayerlibrary.trackingbase.MediaInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

/**
 * Wrapper for a StreamSense clip
 */
class StreamSenseClip {

    /**
     * Integer codes produced by getBreakStreamTypeAsAInt and switched on in getBreakType.
     */
    static final int PREROLL = 0;
    static final int MIDROLL = 1;
    static final int POSTROLL = 2;

    /**
     * Added twice to a non-zero break index to form its clip number.
     */
    static final int ZERO_BASE = 1;
    /**
     * Applied on both sides of the content length, giving a postroll window of length ± 5000 ms.
     */
    private static final int TOLERANCE_IN_MILLSECONDS = 5000;   // break must be within 5 seconds of end

    /**
     * Shared by reference through toHashMap; keys seeded by populateItems and never set keep a
     * null value.
     */
    private HashMap<String, String> clipItems = new HashMap<String, String>();

    private ClipType clipType;

    /**
     * Null until setStreamSensePart is called; getStartTimecode and getEndTimecode need it set.
     */
    private StreamSensePart part;

    /**
     * Creates a ContentBreakClip
     */
    StreamSenseClip(int aMainContentLength, AdvertInfo aBreak, int aBreakIndex, boolean aHasPreroll) {
        this.clipType = ClipType.ContentBreak;
        populateItems();

        setClipLength(0);
        setEpisodeLength(0);
        String breakStreamType = getBreakStreamType(aMainContentLength, aBreak);
        setStreamType(breakStreamType);
        setPartNumber(1);
        setTotalParts(1);

        // Must follow populateItems, because the later puts overwrite the null placeholders.
        setIndexForBreak(aBreakIndex, aHasPreroll);
        setAdFlag(1);

        setContentId(Integer.toString(aBreakIndex));
        clipItems.put(Tags.NS_ST_CU, "none");
        clipItems.put(Tags.NS_ST_CT.TAG, getBreakType(aMainContentLength, aBreak));
    }

    /**
     * Creates a MainContent clip
     */
    StreamSenseClip(@NonNull MediaInfo mediaInfo, int aMainContentLength, int aPartIndex, int aTotalParts, boolean aHasPreroll) {
        this.clipType = ClipType.MainContent;
        populateItems();
        setClipLength(aMainContentLength);
        setEpisodeLength(aMainContentLength);
        setMainVideoType(mediaInfo.getVideoType());
        setPartNumber(aPartIndex);
        setTotalParts(aTotalParts);
        setIndexForMain(aHasPreroll);
        setContentId(mediaInfo.getProductionId());
        // With no URL the key is never added, because populateItems does not seed it.
        if (mediaInfo.getMainContentUrl() != null) {
            clipItems.put(Tags.NS_ST_CU, mediaInfo.getMainContentUrl());
        }
        clipItems.put(Tags.ITV_CL_PI, "0");
        // Live content gets vc13, everything else gets vc12.
        clipItems.put(Tags.NS_ST_CT.TAG, mediaInfo.isLive() ? Tags.NS_ST_CT.vc13 : Tags.NS_ST_CT.vc12);
    }

    HashMap<String, String> toHashMap() {
        return clipItems;
    }

    ClipType getClipType() {
        return clipType;
    }

    void setStreamSensePart(StreamSensePart aPart) {
        part = aPart;
    }

    int getStartTimecode() {
        return part.getStart();
    }

    int getEndTimecode() {
        return part.getEnd();
    }

    /**
     * Seeds keys with null so they exist in the map even if nothing sets them; ns_st_pr, ns_st_st,
     * ns_st_ge and ns_st_pu have no setter here, so they stay null.
     */
    private void populateItems() {
        String[] items = new String[]{
                "ns_st_cl",
                "ns_st_el",
                "ns_st_ty",
                "ns_st_pr",
                "ns_st_pn",
                "ns_st_tp",
                "ns_st_st",
                "ns_st_ge",
                "ns_st_cn",
                "ns_st_ci",
                "ns_st_pu"
        };
        for (String each : items) {
            clipItems.put(each, null);
        }
    }

    /**
     * The clip number for a non-zero index is index + 2, so index 1 gives 3 and index 3 gives 5.
     * Index 0 gives 1 when there is a preroll and 2 when there is not.
     */
    private void setIndexForBreak(int aBreakIndex, boolean aHasPreroll) {
        if (aBreakIndex != 0) {
            setClipNumber(aBreakIndex + ZERO_BASE + ZERO_BASE);
        } else {
            if (aHasPreroll) {
                setClipNumber(1);
            } else {
                setClipNumber(2);
            }
        }
    }

    /**
     * The main clip is numbered 2 when a preroll comes first and 1 otherwise.
     */
    private void setIndexForMain(boolean aHasPreroll) {
        if (aHasPreroll)
            setClipNumber(2);
        else
            setClipNumber(1);
    }

    private void setClipLength(int aClipLength) {
        setClipLength(aClipLength + "");
    }

    private void setClipLength(String aClipLength) {
        clipItems.put("ns_st_cl", aClipLength);
    }

    private void setEpisodeLength(int aEpisodeLength) {
        setEpisodeLength(aEpisodeLength + "");
    }

    private void setEpisodeLength(String aEpisodeLength) {
        clipItems.put("ns_st_el", aEpisodeLength);
    }

    private void setStreamType(String aStreamType) {
        clipItems.put("ns_st_ty", aStreamType);
    }

    private void setPartNumber(int aPartNumber) {
        clipItems.put("ns_st_pn", aPartNumber + "");
    }

    private void setTotalParts(int aTotalParts) {
        clipItems.put("ns_st_tp", aTotalParts + "");
    }

    private void setClipNumber(int aClipNumber) {
        clipItems.put("ns_st_cn", aClipNumber + "");
    }

    private void setAdFlag(int aAdFlag) {
        clipItems.put("ns_st_ad", aAdFlag + "");
    }

    private void setLiveFlag(int aLiveFlag) {
        clipItems.put("ns_st_li", aLiveFlag + "");
    }

    private void setContentId(String aPlaylistId) {
        clipItems.put("ns_st_ci", aPlaylistId);
    }

    /**
     * A start of exactly 0 is always preroll, and that check comes first. Otherwise, with a length
     * of 1800000, a break at 1797000 falls within ±5000 and is postroll, while one at 900000 is
     * midroll.
     */
    private String getBreakStreamType(int aMainContentLength, AdvertInfo aBreak) {
        String breakType;

        if (aBreak.getStartInMs() == 0) {
            breakType = "preroll";
        } else {
            if (aBreak.getStartInMs() >= (aMainContentLength - TOLERANCE_IN_MILLSECONDS) && aBreak.getStartInMs() <= (aMainContentLength + TOLERANCE_IN_MILLSECONDS)) {
                breakType = "postroll";
            } else {
                breakType = "midroll";
            }
        }
        return breakType;
    }

    /**
     * Same rule as getBreakStreamType, but it returns the int codes.
     */
    private int getBreakStreamTypeAsAInt(int aMainContentLength, AdvertInfo aBreak) {
        int intReturn;

        if (aBreak.getStartInMs() == 0) {
            intReturn = PREROLL;
        } else {
            if (aBreak.getStartInMs() >= (aMainContentLength - TOLERANCE_IN_MILLSECONDS) && aBreak.getStartInMs() <= (aMainContentLength + TOLERANCE_IN_MILLSECONDS)) {
                intReturn = POSTROLL;
            } else {
                intReturn = MIDROLL;
            }
        }
        return intReturn;
    }

    private String getBreakType(int aMainContentLength, AdvertInfo aBreak) {
        String breakType;

        // Any code other than MIDROLL or POSTROLL falls through to the preroll value.
        switch (getBreakStreamTypeAsAInt(aMainContentLength, aBreak)) {

            case MIDROLL:
                breakType = Tags.NS_ST_CT.val2;
                break;
            case POSTROLL:
                breakType = Tags.NS_ST_CT.val3;
                break;
            case PREROLL:
            default:  // Just in case
                breakType = Tags.NS_ST_CT.val1;
                break;

        }
        return breakType;
    }


    /**
     * Compared case-insensitively in the default locale, so "CatchUp" counts as vod; any other
     * value is treated as live and also sets ns_st_li to 1. A null argument would throw on
     * toLowerCase.
     */
    @SuppressLint("DefaultLocale")
    private void setMainVideoType(@NonNull String aVideoType) {

        // Deal with the streamtype aspect of this. If was catchup its vod else its live
        // and so requires the live flag.

        if (aVideoType.toLowerCase().equals("catchup")) {
            setStreamType("vod");
        } else {
            setStreamType("live");
            setLiveFlag(1);

        }
    }

    /**
     * Lists every key with its value, null ones included, in HashMap iteration order, which is not
     * fixed.
     */
    @Override
    public String toString() {
        String out = "\n ========================";
        for (String each : clipItems.keySet()) {
            out += "\n " + each + " : " + clipItems.get(each);
        }
        out += "\n ========================";
        return out;
    }


    enum ClipType {
        ContentBreak,
        MainContent
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface BreakType {
    }

    public static class Tags {
        // StreamSense tags
        static final String NS_ST_CU = "ns_st_cu";   // Clip url
        /**
         * Put as "0" only on main content clips.
         */
        static final String ITV_CL_PI = "itv_cl_pi";  // Preroll Identifier

        /**
         * Values for the ns_st_ct key: val1, val2 and val3 for break clips by position, and vc12
         * or vc13 for main content.
         */
        static class NS_ST_CT {
            public static final String TAG = "ns_st_ct";
            // Clip type on the clips
            static final String val1 = "val1"; // preroll
            static final String val2 = "val2"; // midroll
            static final String val3 = "val3"; // postroll
            static final String vc12 = "vc12"; // main For on demand
            static final String vc13 = "vc13"; // main
        }
    }
}

package com.valbelio.itvplayerlibrary.tracking.streamsense;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.tracking.trackingbase.AdvertInfo;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.MediaInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

/**
 * Holds the StreamSense labels for one clip, either an advert break or the main content; the
 * values are decided once, in the constructors.
 */
class StreamSenseClip {
    private StreamSensePart part;

    @Retention(RetentionPolicy.SOURCE)
    @interface BreakType { }

    public static class Tags {
        static class NS_ST_CT {
            public static final String TAG = "ns_st_ct";
            static final String val1 = "val1";
            static final String val2 = "val2";
            static final String val3 = "val3";
            static final String vc12 = "vc12";
            static final String vc13 = "vc13";
        }

        static final String NS_ST_CU                = "ns_st_cu";
        static final String ITV_CL_PI               = "itv_cl_pi";
    }

    enum ClipType {
        ContentBreak,
        MainContent
    }

    /**
     * A break starting within 5000 ms either side of the main content length counts as a postroll.
     */
    private static final int TOLERANCE_IN_MILLSECONDS = 5000;

    /**
     * Added to turn a 0-based index into the 1-based ns_st_cn value.
     */
    static final int ZERO_BASE = 1;
    static final int PREROLL = 0;
    static final int MIDROLL = 1;
    static final int POSTROLL = 2;

    private ClipType clipType;

    /** Items to be populated for StreamSense. Note ns_st_cu is the clip URL.
     * Not populated here but may be needed is ns_st_mp = media player name
     */
    private HashMap<String,String> clipItems = new HashMap<>();


    /**
     * Access a HashMap in format of StreamSense
     */
    HashMap<String, String> toHashMap() {
        // Returns the live map, not a copy, so changes made by the caller alter this clip.
        return clipItems;
    }

    ClipType getClipType() {
        return clipType;
    }

    void setStreamSensePart(StreamSensePart aPart) {
        part = aPart;
    }

    /**
     * Requires setStreamSensePart to have been called first, otherwise part is null and this
     * throws.
     */
    int getStartTimecode() {
        return part.getStart();
    }

    int getEndTimecode() {
        return part.getEnd();
    }


    /**
     * Create a clip for the Advert Break.
     * @param aMainContentLength - the length of the main content being played.
     * @param aBreak - An AdvertInfo structure with details of the break.
     * @param aBreakIndex - 0 for the first break, 1 for the second break, etc.
     * @param aHasPreroll - true if the episode has a preroll
     */
    StreamSenseClip(int aMainContentLength, AdvertInfo aBreak, int aBreakIndex, boolean aHasPreroll){
        super();

        // populateItems must run before the setters so that their values replace the null
        // placeholders.
        clipType = ClipType.ContentBreak;
        populateItems();
        // Breaks report 0 for both clip and episode length.
        setClipLength(0);
        setEpisodeLength(0);
        String breakType = getBreakStreamType(aMainContentLength, aBreak);
        setStreamType(breakType);
        setPartNumber(1);
        setTotalParts(1);
        setIndexForBreak(aBreakIndex, aHasPreroll); //note this also sets ns_st_cn - clip number
        setAdFlag(1);
        // The content id of a break is its index as text, e.g. "2" for the third break.
        setContentId(Integer.toString(aBreakIndex));

        // Unlike main content, a break always carries ns_st_cu, as "none".
        clipItems.put(Tags.NS_ST_CU, "none");
        clipItems.put(Tags.NS_ST_CT.TAG, getBreakType(aMainContentLength, aBreak));
    }

    /**
     * Create a clip for the Main content.
     *  @param mediaInfo object
     * @param aMainContentLength - the length of the main content being played.
     * @param aPartIndex - 1 for the first part, 2 for the second part, etc.
     * @param aTotalParts - the total number of parts
     * @param aHasPreroll - true if the episode has a preroll
     */
    StreamSenseClip(@NonNull MediaInfo mediaInfo, int aMainContentLength, int aPartIndex, int aTotalParts, boolean aHasPreroll){
        super();

        clipType = ClipType.MainContent;
        populateItems();
        setClipLength(aMainContentLength);
        setEpisodeLength(aMainContentLength);
        setMainVideoType(mediaInfo.getVideoType());
        setPartNumber(aPartIndex);
        setTotalParts(aTotalParts);
        setIndexForMain(aHasPreroll);
        setContentId(mediaInfo.getProductionId());


        // Without a URL, ns_st_cu stays out of the map, because populateItems does not add that
        // key.
        if (mediaInfo.getMainContentUrl() != null) {
            clipItems.put(Tags.NS_ST_CU, mediaInfo.getMainContentUrl());
        }

        clipItems.put(Tags.ITV_CL_PI, "0");

        // vc13 for live, vc12 otherwise
        String nsStCt = Tags.NS_ST_CT.vc12;
        if (mediaInfo.isLive()) {
            nsStCt = Tags.NS_ST_CT.vc13;
        }
        clipItems.put(Tags.NS_ST_CT.TAG, nsStCt);
    }

    /*
        General features.
     */

    // Populate the HashMap with relevant StreamSense keys ready
    private void populateItems() {
        // Each key is added with a null value so it appears in toHashMap even if nothing sets it.
        // The setters here never assign ns_st_pr, ns_st_st, ns_st_ge or ns_st_pu, so they stay
        // null.
        String[] items = {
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


    private void setIndexForBreak(int aBreakIndex, boolean aHasPreroll) {
        // Note that index starts from 1
        // Tests: Episode (no preroll)  1st Break    ns_st_cn = 2
        //        Episode (no preroll)  2nd Break    ns_st_cn = 3
        //        Episode (with preroll)1st Break    ns_st_cn = 1

        if (aBreakIndex != PREROLL) {
            // For a non-zero index this gives index + 2, e.g. break 1 gives ns_st_cn = 3, whether
            // or not there is a preroll.
            setClipNumber(((aBreakIndex + ZERO_BASE) + ZERO_BASE));
        } else {
            if (aHasPreroll) {
                setClipNumber(PREROLL + ZERO_BASE);
            } else {
                // A break with index 0 and no preroll gets 2, which places it after main content
                // number 1.
                setClipNumber(PREROLL + 2 * ZERO_BASE);
            }
        }
    }

    //ns_st_cn - clip (main content or advert) - Starts at 1 but the first is the preroll if there is one.

    /**
     * For main content, the clip number depends on whether there is a preroll or not
     */
    private void setIndexForMain(boolean aHasPreroll) {
        // Note that index starts from 1
        // Main content (no preroll)   ns_st_cn = 1
        // Main content (with preroll) ns_st_cn = 2

        if (aHasPreroll) {
            setClipNumber(PREROLL + (2 * ZERO_BASE));
        } else {
            setClipNumber(PREROLL + ZERO_BASE);
        }
    }

    /*
        Set Methods - HashMap access for the Key Value pairs that are set
     */

    private void setClipLength(int aClipLength) {
        setClipLength("" + aClipLength);

    }
    private void setClipLength(String aClipLength) {
        clipItems.put("ns_st_cl", aClipLength);

    }

    private void setEpisodeLength(int aEpisodeLength) {
        setEpisodeLength("" +aEpisodeLength);
    }
    private void setEpisodeLength(String aEpisodeLength) {
        clipItems.put("ns_st_el", aEpisodeLength);
    }

    private void setStreamType(String aStreamType) {
        clipItems.put("ns_st_ty", aStreamType);

    }

    private void setPartNumber(int aPartNumber) {
        clipItems.put("ns_st_pn", "" + aPartNumber);
    }

    private void setTotalParts(int aTotalParts) {
        clipItems.put("ns_st_tp", "" + aTotalParts);
    }

    private void setClipNumber(int aClipNumber) {
        clipItems.put("ns_st_cn", "" + aClipNumber);
    }

    private void setAdFlag(int aAdFlag) {
        clipItems.put("ns_st_ad", "" + aAdFlag);
    }

    private void setLiveFlag(int aLiveFlag) {
        clipItems.put("ns_st_li", "" + aLiveFlag);
    }

    private void setContentId(String aPlaylistId) {
        clipItems.put("ns_st_ci", aPlaylistId);
    }


    private @BreakType String getBreakStreamType(int aMainContentLength, AdvertInfo aBreak) {
        // A start of exactly 0 is tested first, so it is always a preroll, even when the main
        // content length is within the tolerance of 0.
        if (aBreak.getStartInMs() == 0) {
            return "preroll";
        } else {
            // Example: with a main content length of 1,800,000 ms, a break at 1,797,000 is a
            // postroll and one at 1,794,000 is a midroll.
            if ((aBreak.getStartInMs() >= (aMainContentLength - TOLERANCE_IN_MILLSECONDS))
                    &&
                    (aBreak.getStartInMs() <= (aMainContentLength + TOLERANCE_IN_MILLSECONDS))) {
                return "postroll";
            } else {
                return "midroll";
            }
        }
    }

    /**
     * Uses the same rules as getBreakStreamType, so the two must be changed together.
     */
    private int getBreakStreamTypeAsAInt(int aMainContentLength, AdvertInfo aBreak) {
        if (aBreak.getStartInMs() == 0) {
            return PREROLL;
        } else {
            if ((aBreak.getStartInMs() >= (aMainContentLength - TOLERANCE_IN_MILLSECONDS))
                    &&
                    (aBreak.getStartInMs() <= (aMainContentLength + TOLERANCE_IN_MILLSECONDS))) {
                return POSTROLL;
            } else {
                return MIDROLL;
            }
        }
    }

    /**
     * Preroll, midroll and postroll breaks each get their own ns_st_ct value.
     */
    private String getBreakType(int aMainContentLength, AdvertInfo aBreak) {
        int breakType = getBreakStreamTypeAsAInt(aMainContentLength, aBreak);

        String result;
        switch (breakType) {
            case PREROLL:
                result = Tags.NS_ST_CT.val1;
                break;
            case MIDROLL:
                result = Tags.NS_ST_CT.val2;
                break;
            case POSTROLL:
                result = Tags.NS_ST_CT.val3;
                break;
            default:
                result = Tags.NS_ST_CT.val1;
                break;
        }

        return result;
    }

    // Sets the stream type to either "vod" or "live"
    @SuppressLint("DefaultLocale")
    private void setMainVideoType(@NonNull String aVideoType) {
        // The comparison ignores case. Any value other than "catchup" is reported as live and also
        // sets ns_st_li to 1.
        if (aVideoType.toLowerCase().equals("catchup")) {
            setStreamType("vod");
        } else {
            setStreamType("live");
            setLiveFlag(1);
        }
    }

    @Override
    public String toString() {
        String out = "\n ========================";

        for (String key : clipItems.keySet()) {
            out = out + "\n " + key + " : " + clipItems.get(key);
        }
        return out + "\n ========================";

    }
}

/*
 * Wraps a parsed RawVast for an inline ad. The constructor extracts the media file URL, ad id and
 * click-through once, while the list getters re-read the first creative's Linear or the InLine on
 * every call. The private helpers walk rawVast to ad to InLine to first Creative to Linear and
 * return null at any missing level, so the public list getters fall back to fresh empty lists. A
 * response whose ad id is SKIPAD may lack a media file URL; any other response without one is
 * rejected with ParseException.
 */
package com.valbelio.itvplayerlibrary.vast.single;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.model.ad.AdClickThrough;
import com.valbelio.itvplayerlibrary.vast.raw.ClickThrough;
import com.valbelio.itvplayerlibrary.vast.raw.Creative;
import com.valbelio.itvplayerlibrary.vast.raw.Error;
import com.valbelio.itvplayerlibrary.vast.raw.Extension;
import com.valbelio.itvplayerlibrary.vast.raw.Impression;
import com.valbelio.itvplayerlibrary.vast.raw.InLine;
import com.valbelio.itvplayerlibrary.vast.raw.Linear;
import com.valbelio.itvplayerlibrary.vast.raw.RawVast;
import com.valbelio.itvplayerlibrary.vast.raw.TrackingEvent;
import com.valbelio.itvplayerlibrary.vast.utils.MediaFileUrlExtractor;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * This class represents a full VAST response. Note that SKIPAD ads will be represented
 * by this class too, but the <code>isSkipAd</code> method will return true.
 */
public class FullVast implements SingleVast {

    /**
     * Compared case-insensitively with the ad id, so "skipad" also marks a skip response.
     */
    private static final String SKIPAD_AD_ID = "SKIPAD";
    private final RawVast rawVast;
    /**
     * Null only for a SKIPAD response, because the constructor throws in every other null case.
     */
    private final String getMediaFileUrl;
    private final AdClickThrough clickThrough;
    private final String adId;

    /**
     * Uses the default extractor; the package-private overload lets another extractor be supplied.
     */
    public FullVast(RawVast rawVast) throws ParseException {
        this(rawVast, new MediaFileUrlExtractor());
    }

    /**
     * Order matters: rawVast must be set before the helper getters run, and adId before isSkipAd
     * is called in the final check.
     */
    FullVast(RawVast rawVast, MediaFileUrlExtractor mediaFileUrlExtractor) throws ParseException {
        if (rawVast == null) {
            throw new ParseException("Empty VAST response", 0);
        }

        this.rawVast = rawVast;

        // Extract the media file url to use
        getMediaFileUrl = mediaFileUrlExtractor.extract(getLinear());

        // Extract the id of the ad
        adId = rawVast.getAd().getId();

        // Extract the click through object
        clickThrough = extractClickThrough();

        // If it's a SKIPAD response then you don't have a media file url, otherwise it's an error
        if (getMediaFileUrl == null && !isSkipAd()) {
            // Example: ad id "SKIPAD" with no MP4_H.264_BASELINE media file is accepted with a
            // null URL; ad id "123" in the same case throws here.
            throw new ParseException("Media file url is null", 0);
        }
    }

    @Override
    @NonNull
    public List<TrackingEvent> getTrackingEvents() {
        // Returns the Linear's own list when present, not a copy; otherwise a new empty list on
        // each call.
        if (getLinear() != null && getLinear().getTrackingEventsList() != null) {
            return getLinear().getTrackingEventsList();
        } else {
            return new ArrayList<>();
        }
    }

    @Override
    @NonNull
    public List<Impression> getImpressions() {
        if (getInLine() != null && getInLine().getImpressionList() != null) {
            return getInLine().getImpressionList();
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Null when the first creative's Linear is missing or has no click-through entries.
     */
    public AdClickThrough getClickThrough() {
        return clickThrough;
    }

    @Nullable
    public String getMediaFileUrl() {
        return getMediaFileUrl;
    }

    @NonNull
    public String getAdId() {
        return adId;
    }

    private AdClickThrough extractClickThrough() {
        ClickThroughItem clickThroughItem = null;
        if (getClickThroughList() != null && getClickThroughList().size() > 0) {

            // Only the first click-through entry is used; any others are ignored.
            ClickThrough clickThrough = getClickThroughList().get(0);

            String userMsg = null;
            if (getExtensionsList() != null && getExtensionsList().size() > 0) {
                // extract text for android
                for (Extension extension : getExtensionsList()) {
                    // Matching is case-insensitive, and if several extensions are for android, the
                    // last one's prompt wins.
                    if (extension.getPlatformType().equalsIgnoreCase("android")) {
                        userMsg = extension.getPrompt();
                    }
                }
            }

            // return a new click through object
            clickThroughItem = new ClickThroughItem(userMsg, clickThrough.getValue());

        }
        return clickThroughItem;
    }

    @Nullable
    private List<ClickThrough> getClickThroughList() {
        if (getLinear() != null) {
            return getLinear().getClickThroughList();
        } else {
            return null;
        }
    }

    @Nullable
    private Linear getLinear() {
        if (getCreativesList() != null && getCreativesList().size() > 0) {
            // Only the first creative is considered, and its Linear may itself be null.
            return getCreativesList().get(0).getLinear();
        } else {
            return null;
        }
    }

    @Nullable
    private List<Extension> getExtensionsList() {
        if (getInLine() != null) {
            return getInLine().getExtensionList();
        } else {
            return null;
        }
    }

    @Nullable
    private InLine getInLine() {
        // Assumes getAd is non-null; SingleVastService rejects responses without an ad before
        // constructing this.
        return rawVast.getAd().getInLine();
    }

    @Nullable
    private List<Creative> getCreativesList() {
        if (getInLine() != null) {
            return getInLine().getCreativesList();
        } else {
            return null;
        }
    }

    @Override
    @NonNull
    public List<Error> getErrors() {
        if (getInLine() != null && getInLine().getErrors() != null) {
            List<Error> errors = getInLine().getErrors();
            return errors;
        } else {
            return new ArrayList<>();
        }
    }

    public boolean isSkipAd() {
        // True for "SKIPAD" in any letter case.
        return adId.equalsIgnoreCase(SKIPAD_AD_ID);
    }

    @Override
    public String toString() {
        return "FullVast{" +
                "rawVast=" + rawVast +
                ", getMediaFileUrl='" + getMediaFileUrl + '\'' +
                ", clickThrough=" + clickThrough +
                ", adId='" + adId + '\'' +
                '}';
    }
}

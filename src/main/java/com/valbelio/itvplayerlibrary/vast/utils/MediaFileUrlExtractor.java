package com.valbelio.itvplayerlibrary.vast.utils;

import android.support.annotation.Nullable;

import com.valbelio.itvplayerlibrary.vast.raw.Linear;
import com.valbelio.itvplayerlibrary.vast.raw.MediaFile;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one MP4_H.264_BASELINE media file. It takes a bitrate of exactly 600 first, then the
 * highest below 600, then the lowest overall. E.g. bitrates 400, 550 and 800 give 550, and 700 and
 * 900 give 700.
 */
public class MediaFileUrlExtractor {

    private static final String MP4_H_264_BASELINE = "MP4_H.264_BASELINE";

    @Nullable
    public String extract(@Nullable Linear linear) {
        String url;
        // A null linear or media file list gives null, and so does a list with no matching id.
        if (linear != null && linear.getMediaFileList() != null) {
            List<MediaFile> matchingIdList = getMatchingIdList(linear.getMediaFileList());
            url = getUrlWithBitrate600(matchingIdList);
            if (url == null){
                url = getUrlWithBitrateNextLowestTo600(matchingIdList);
            }
            if (url == null) {
                url = getUrlWithLowestBitrate(matchingIdList);
            }
        } else {
            url = null;
        }
        return url;
    }

    /**
     * Prepares a new list of {@link MediaFile} objects whose id is MP4_H.264_BASELINE.
     * @param fullList list to extract the matching ids list from.
     * @return the list of {@link MediaFile} objects with the matching id, filtering out others.
     */
    private List<MediaFile> getMatchingIdList(List<MediaFile> fullList) {
        ArrayList<MediaFile> matchingIdList = new ArrayList<>();

        for (MediaFile mediaFile : fullList) {
            // The id match ignores case.
            if (mediaFile.getId().equalsIgnoreCase(MP4_H_264_BASELINE)) {
                matchingIdList.add(mediaFile);
            }
        }

        return matchingIdList;
    }

    /**
     * Gets the url of a list with a bitrate of exactly 600.
     *
     * @param sameIdList the list to extract the url with bit rate 600.
     * @return the url of the {@link MediaFile} object in the list whose bitrate is 600,
     * null if not present.
     */
    private String getUrlWithBitrate600(List<MediaFile> sameIdList) {
        for (MediaFile mediaFile : sameIdList) {
            // When several files have bitrate 600, the first one in the list wins.
            if (mediaFile.getBitrate() == 600) {
                return mediaFile.getValue();
            }
        }
        return null;
    }

    /**
     * Gets the url of a list with the highest bitrate below 600.
     *
     * @param sameIdList the list to extract the url with bit rate just below 600.
     * @return the url of the {@link MediaFile} object in the list whose bitrate is just below 600,
     * or null if it's not present.
     */
    private String getUrlWithBitrateNextLowestTo600(List<MediaFile> sameIdList) {
        String url = null;
        // Starting at -1 lets a bitrate of 0 still be chosen. A tie keeps the first file met,
        // since only a strictly higher bitrate replaces it.
        int bestBitrate = -1;

        for (MediaFile mediaFile : sameIdList) {
            if (mediaFile.getBitrate() < 600) {
                if (mediaFile.getBitrate() > bestBitrate) {
                    bestBitrate = mediaFile.getBitrate();
                    url = mediaFile.getValue();
                }
            }
        }

        return url;
    }

    /**
     * Gets the url of a list with the lowest bitrate.
     *
     * @param sameIdList the list to extract the url with the lowest bit rate.
     * @return the url of the {@link MediaFile} object in the list whose bitrate is the lowest, or
     * null if the list is empty.
     */
    private String getUrlWithLowestBitrate(List<MediaFile> sameIdList) {
        String url = null;
        int bestBitrate = -1;

        for (MediaFile mediaFile : sameIdList) {
            // -1 marks that nothing is picked yet. A tie keeps the first file met. An empty list
            // returns null.
            if (bestBitrate == -1 || mediaFile.getBitrate() < bestBitrate) {
                bestBitrate = mediaFile.getBitrate();
                url = mediaFile.getValue();
            }
        }

        return url;
    }
}

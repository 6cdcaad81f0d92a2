package com.valbelio.itvplayer.cast.request;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.screens.episode.model.EpisodeHeroData;
import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;
import com.valbelio.itvplayerlibrary.shared.history.HistoryItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * This class creates a CastRequest object from various source objects,
 * e.g. EpisodeHeroData and resume history.
 * This class is necessary as some of the required fields can be derived
 * in different ways depending on what data is available.
 */
public class CastRequestCreator {

    private static final String EMPTY_STRING = "";

    /**
     * Will create a CastRequest from the data provided to it.
     *
     * @param productionId           The production id of the selected media
     * @param title                  The title of the selected media
     * @param subtitle               The subtitle of the selected media
     * @param imageUrl               The image url of the selected media
     * @param playheadPos            The playhead position of the selected media
     * @param synopsis               The synopsis of the selected media
     * @param lastBroadcastDate      The last broadcast date of the selected media
     * @param castDuringContentBreak A flag which identifies if we are currently in a Content Break
     * @param streamId               The streamID of the selected media
     * @param adBreaks               Ad breaks for selected media
     * @param request                The PlayVodOnDeviceRequest
     * @return a CastRequest object constructed from the data provided to this method
     */
    public CastRequest createWithPlayingInformation(
            String productionId,
            String title,
            String subtitle,
            String imageUrl,
            int playheadPos,
            String synopsis,
            GregorianCalendar lastBroadcastDate,
            boolean castDuringContentBreak,
            String streamId,
            @NonNull List<Boolean> adBreaks,
            PlayVodOnDeviceRequest request) {

        // Date String formatting
        String dateString = formatDate(lastBroadcastDate);

        // Return a CastRequest constructed from the data
        return new CastRequest(productionId, title, subtitle, imageUrl, playheadPos, synopsis, dateString, castDuringContentBreak, streamId, adBreaks, request);

    }


    /**
     * Method used to convert some episode data and a PlayVOdOnDeviceRequest into the object needed
     * to cast media.
     *
     * @param episodeHeroData EpisodeHeroData - The main Episode model used throughout this device.
     * @param request         PlayVodOnDeviceRequest - The media item to be cast.
     * @return CastRequest - The default mediaItem object required by all cast operations involving
     * remote control.
     */
    public CastRequest createFromEpisodeData(EpisodeHeroData episodeHeroData, PlayVodOnDeviceRequest request) {
        // Delegates with no history, so playback starts at position 0 with an empty ad break list.
        return createFromEpisodeDataWithHistory(episodeHeroData, request, null);
    }

    /**
     * This create method is to be called by the objects that have the data from the history endpoint.
     *
     * @param episodeHeroData The data required by the schedule to display an episode
     * @param request         The PlayVodOnDeviceRequest
     * @param historyItem     A history item object which represents how far through an episode has been watched by the user
     * @return a CastRequest object constructed from the data provided to this method
     */
    public CastRequest createFromEpisodeDataWithHistory(EpisodeHeroData episodeHeroData, PlayVodOnDeviceRequest request, HistoryItem historyItem) {

        // Both checks fail fast before any field is read. The production id alone may be null, and
        // it becomes "".
        if (episodeHeroData == null) {
            throw new IllegalArgumentException("episodeHeroData is null");
        }

        if (episodeHeroData.getUnderlyingData() == null) {
            throw new IllegalArgumentException("UnderlyingData is null");
        }

        /* Get the string values from the episodeHeroData */
        String productionId = episodeHeroData.getProductionId() != null ? episodeHeroData.getProductionId() :  EMPTY_STRING;

        // Use the underlying data to pull out the remaining strings
        ViewItemData viewItemData = episodeHeroData.getUnderlyingData();
        // The programme title becomes the title and the episode title the subtitle. Every string
        // is "" rather than null.
        String title = getEmptyStringIfNull(viewItemData.getProgrammeTitle());
        String subtitle = getEmptyStringIfNull(viewItemData.getEpisodeTitle());
        String imageUrl = getEmptyStringIfNull(viewItemData.getImageUrl());
        String synopsis = getEmptyStringIfNull(viewItemData.getSynopsis());
        String dateString = formatDate(viewItemData.getLastBroadcastDate());

        // Requests built from episode data carry no stream id and are never marked as cast during
        // a content break.
        String streamId = null;

        boolean castDuringContentBreak = false;

        // Defaults when there is no history: start at position 0 with no known ad breaks.
        int playheadPos = 0;
        ArrayList<Boolean> adBreaks = new ArrayList<>();

        // If you have a history item then pull out the needed data from there
        if (historyItem != null) {
            playheadPos = historyItem.getLastPlayedPosition();
            // Replaces the empty default with one entry per break taken from history.
            adBreaks = createBreaksFromArray(historyItem.getBreakWatchedState());
        }

        // Return a CastRequest constructed from the data
        return new CastRequest(productionId, title, subtitle, imageUrl, playheadPos, synopsis, dateString, castDuringContentBreak, streamId, adBreaks, request);

    }

    /**
     * Simple loop to build array list with same information as the array being passed in
     */
    private ArrayList<Boolean> createBreaksFromArray(boolean[] breakWatchedState) {
        // breakWatchedState must not be null, or the for-each throws. Order is kept: {true, false}
        // gives [true, false].
        ArrayList<Boolean> adBreaks = new ArrayList<>();
        for (boolean isBreakWatched : breakWatchedState) {
            adBreaks.add(isBreakWatched);
        }
        return adBreaks;
    }


    /**
     * Handy short hand code to handle null strings that are needed for the rest of the creation
     */
    private String getEmptyStringIfNull(@Nullable String value) {
        if (value == null) {
            return EMPTY_STRING;
        }
        return value;
    }

    /**
     * This create method is used when a CastRequest is needed from a viewItemData and an optional history item.
     *
     * @param viewItemData The data required by the schedule to display an episode
     * @param request The PlayVodOnDeviceRequest passed on to the CastRequest
     * @return a CastRequest object constructed from the data provided to this method
     */
    public CastRequest createFromViewItemData(ViewItemData viewItemData, PlayVodOnDeviceRequest request, HistoryItem historyItem) {

        // Same rules as createFromEpisodeDataWithHistory, except that the production id comes from
        // the programme metadata's episode production id.
        if (viewItemData == null) {
            throw new IllegalArgumentException("viewItemData is null");
        }

        if (viewItemData.getProgrammeMetadata() == null) {
            throw new IllegalArgumentException("programmeMetadata is null");
        }

        /* Get the string values from the viewItemData */
        String productionId = viewItemData.getProgrammeMetadata().getEpisodeProductionId() != null ? viewItemData.getProgrammeMetadata().getEpisodeProductionId() :  EMPTY_STRING;

        String title = getEmptyStringIfNull(viewItemData.getProgrammeTitle());
        String subtitle = getEmptyStringIfNull(viewItemData.getEpisodeTitle());
        String imageUrl = getEmptyStringIfNull(viewItemData.getImageUrl());
        String synopsis = getEmptyStringIfNull(viewItemData.getSynopsis());
        String dateString = formatDate(viewItemData.getLastBroadcastDate());

        String streamId = null;

        boolean castDuringContentBreak = false;

        int playheadPos = 0;
        ArrayList<Boolean> adBreaks = new ArrayList<>();

        // If you have a history item then pull out the needed data from there
        if (historyItem != null) {
            playheadPos = historyItem.getLastPlayedPosition();
            adBreaks = createBreaksFromArray(historyItem.getBreakWatchedState());
        }

        // Return a CastRequest constructed from the data
        return new CastRequest(productionId, title, subtitle, imageUrl, playheadPos, synopsis, dateString, castDuringContentBreak, streamId, adBreaks, request);

    }

    /**
     * Format date as e.g. "Monday 5 June 8.30pm", or an empty string if there is no date
     */
    private String formatDate(GregorianCalendar lastBroadcastDate) {

        String dateString;

        if (lastBroadcastDate == null) {
            dateString = EMPTY_STRING;
        } else {
            // Locale.UK fixes English day and month names whatever the device locale. Example:
            // Monday 5 June at 20:30 gives "Monday 5 June 8.30pm", and at 20:00 gives "Monday 5
            // June 8pm" because a ".00" minute is dropped.
            String day = new SimpleDateFormat("EEEE", Locale.UK).format(lastBroadcastDate.getTime());
            String date = new SimpleDateFormat("d", Locale.UK).format(lastBroadcastDate.getTime());
            String month = new SimpleDateFormat("MMMM", Locale.UK).format(lastBroadcastDate.getTime());
            // A 12-hour value, so noon and midnight both show as 12 and only the am/pm suffix
            // tells them apart.
            String hour = new SimpleDateFormat("h", Locale.UK).format(lastBroadcastDate.getTime());
            String minute = new SimpleDateFormat(".mm", Locale.UK).format(lastBroadcastDate.getTime());
            int twentyFourHourValue = lastBroadcastDate.get(0xB);

            // Hours of 12 and over give pm, so 12:15 is "12.15pm" and 00:15 is "12.15am".
            String timeOfDay = twentyFourHourValue >= 12 ? "pm" : "am";
            if (minute.equals(".00")) {
                minute = EMPTY_STRING;
            }

            // No spaces between hour, minute and suffix, e.g. "8" + ".30" + "pm" gives "8.30pm".
            dateString = String.format("%s %s %s %s%s%s", day, date, month, hour, minute, timeOfDay);

        }

        return dateString;
    }

}

package com.valbelio.itvplayer.ui.common.legacy.cast.parser;

import androidx.annotation.Nullable;

import com.valbelio.itvplayer.infrastructure.logging.Logger;
import com.valbelio.itvplayer.ui.common.legacy.cast.data.BreakInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses JSON retrieved from "playlistUpdated" event in custom data into a list of
 * {@link BreakInfo}.
 */
public class ContentBreakInfoParser {
    public static final String TAG = "ContentBreakInfoParser";

    public final Logger logger;

    public ContentBreakInfoParser(Logger logger) {
        this.logger = logger;
    }

    /**
     * Returns true for null, for a missing event and for an unreadable event, so parse returns
     * null in each of these cases.
     */
    public final boolean isNotPlaylistUpdatedEvent(JSONObject customData) {
        if (customData == null) {
            return true;
        }

        try {
            if (customData.has("event")) {
                return !customData.getString("event").equals("playlistUpdated");
            }

            return true;
        } catch (JSONException e) {
            logger.e(TAG, "Failed to parse " + customData.toString(), e);

            return true;
        }
    }

    /**
     * Parses custom data json, e.g.
     *
     * <pre>
     * {"data": {
     *   "contentBreaksInfo":[{"timeCode":123, "watched": false}, {"timeCode":456, "watched": true}]
     * },"event":"playlistUpdated"}
     * </pre>
     * into a list of {@link BreakInfo}.
     *
     * @param customData to be parsed
     * @return a list of {@link BreakInfo}, an empty list if json is incorrect, or null if it is
     * not a "playlistUpdated" event
     */
    @Nullable
    public List<BreakInfo> parse(JSONObject customData) {
        List<BreakInfo> breakInfoList = new ArrayList<>();

        try {
            // Inside the try block, but it catches its own JSON errors and does not throw.
            if (isNotPlaylistUpdatedEvent(customData)) {
                return null;
            }

            JSONObject data = customData.getJSONObject("data");
            JSONArray contentBreaksInfo = data.getJSONArray("contentBreaksInfo");

            for (int i = 0; i < contentBreaksInfo.length(); i++) {
                JSONObject contentBreakInfo = (JSONObject) contentBreaksInfo.get(i);

                long timeCode = contentBreakInfo.getLong("timeCode");
                boolean watched = contentBreakInfo.getBoolean("watched");

                breakInfoList.add(new BreakInfo(timeCode, watched));
            }
        } catch (JSONException e) {
            // A missing data, contentBreaksInfo, timeCode or watched key gives an empty list,
            // dropping entries already read.
            return new ArrayList<>();
        } catch (NullPointerException e) {
            // Null customData is already filtered by isNotPlaylistUpdatedEvent, so this only
            // covers nulls met later in the loop.
            return null;
        }

        return breakInfoList;
    }
}

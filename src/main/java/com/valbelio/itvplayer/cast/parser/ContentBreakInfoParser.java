/*
 * Builds the list of content breaks from a playlistUpdated receiver message, reading timeCode and
 * watched from each entry of data.contentBreaksInfo. It returns null when the message is null or
 * is not that event, and an empty list when the event matches but the break data is malformed.
 */
package com.valbelio.itvplayer.cast.parser;

import android.support.annotation.Nullable;

import com.valbelio.itvplayer.cast.data.BreakInfo;
import com.valbelio.itvplayer.global.CrashlyticsWrapper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static com.valbelio.itvplayer.cast.eventdispatchers.events.CastEventConstants.CONTENT_BREAKS_INFO;
import static com.valbelio.itvplayer.cast.eventdispatchers.events.CastEventConstants.DATA;
import static com.valbelio.itvplayer.cast.eventdispatchers.events.CastEventConstants.EVENT;
import static com.valbelio.itvplayer.cast.eventdispatchers.events.CastEventConstants.PLAYLIST_UPDATED;
import static com.valbelio.itvplayer.cast.eventdispatchers.events.CastEventConstants.TIME_CODE;
import static com.valbelio.itvplayer.cast.eventdispatchers.events.CastEventConstants.WATCHED;

/**
 * Parses the content breakInfo object received from the Chromecast connected device.
 */
public class ContentBreakInfoParser {

    private final CrashlyticsWrapper crashlyticsWrapper;

    public ContentBreakInfoParser(CrashlyticsWrapper crashlyticsWrapper) {
        this.crashlyticsWrapper = crashlyticsWrapper;
    }

    @Nullable
    public List<BreakInfo> parse(JSONObject jsonObject) {
        List<BreakInfo> breakInfoList = new ArrayList<>();
        try {
            // For example
            // {"event":"playlistUpdated","data":{"contentBreaksInfo":[{"timeCode":600,"watched":false}]}}
            // yields one BreakInfo(600, false); an empty array yields an empty list.
            if (isNotPlaylistUpdatedEvent(jsonObject)) {
                breakInfoList = null;
            } else {
                JSONArray contentBreaksInfoJSONArray = jsonObject.getJSONObject(DATA).getJSONArray(CONTENT_BREAKS_INFO);
                for (int i = 0; i < contentBreaksInfoJSONArray.length(); i++) {
                    JSONObject breakInfoJSONObject = (JSONObject) contentBreaksInfoJSONArray.get(i);
                    long timeCode = breakInfoJSONObject.getLong(TIME_CODE);
                    boolean isWatched = breakInfoJSONObject.getBoolean(WATCHED);
                    breakInfoList.add(new BreakInfo(timeCode, isWatched));
                }
            }
        } catch (JSONException e) {
            // A missing key or a wrong type in any entry returns an empty list, dropping the
            // entries already added, rather than a partial list.
            breakInfoList = new ArrayList<>();
        } catch (NullPointerException e) {
            // A null jsonObject throws from isNotPlaylistUpdatedEvent, which only catches
            // JSONException, and lands here as null.
            breakInfoList = null;
        }
        return breakInfoList;
    }

    private boolean isNotPlaylistUpdatedEvent(JSONObject jsonObject) {
        // Starts as true, so an event value that cannot be read as a string counts as not a
        // playlist update.
        boolean result = true;
        try {
            if (jsonObject.has(EVENT) && jsonObject.getString(EVENT).equals(PLAYLIST_UPDATED)) {
                result = false;
            }
        } catch (JSONException exception) {
            crashlyticsWrapper.log(exception);
        }
        return result;
    }
}

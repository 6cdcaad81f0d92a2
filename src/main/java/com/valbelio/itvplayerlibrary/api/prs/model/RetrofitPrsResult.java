/*
 * Adapts a parsed PlayListResponse into the PrsResult used by the use-case layer, keeping the
 * status code and playlist and converting the content breaks at construction. A missing playlist
 * makes construction throw. A break that fails to parse is logged and left out, so one bad break
 * does not fail the whole result. The other getters read through to the stored playlist on each
 * call.
 */
package com.valbelio.itvplayerlibrary.api.prs.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.usecases.prs.PrsBreak;
import com.valbelio.itvplayer.usecases.prs.PrsResult;
import com.valbelio.itvplayerlibrary.api.prs.model.response.ContentBreak;
import com.valbelio.itvplayerlibrary.api.prs.model.response.PlayListResponse;
import com.valbelio.itvplayerlibrary.api.prs.model.response.Playlist;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;
import com.valbelio.itvplayerlibrary.utils.MiscUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class RetrofitPrsResult implements PrsResult {

    private static final int STATUS_CODE_SUCCESS = 200;
    public static final String TAG = RetrofitPrsResult.class.getSimpleName();

    private final int statusCode;
    private final Playlist playlist;
    private final List<PrsBreak> breaks = new ArrayList<>();

    /**
     * Transforms a {@link PlayListResponse} into a {@link PrsResult}
     * @param playlistResponse A {@link PlayListResponse}
     * @throws ParseException Thrown if required data can not be found in the {@link PlayListResponse} model
     */
    public RetrofitPrsResult(@NonNull PlayListResponse playlistResponse) throws ParseException{

        this.statusCode = playlistResponse.getStatusCode();
        this.playlist = playlistResponse.getPlaylist();

        if (playlist == null) {
            throw new ParseException("No playlist found", 0);
        }

        populateBreaks();
    }

    @Override
    public boolean isSuccess() {
        // Only an exact 200 counts as success; 204, or the 0 of a status that was never set, gives
        // false.
        return statusCode == STATUS_CODE_SUCCESS;
    }

    @Override
    public String getMainContentUrl() {
        // Null when the playlist lacks a base URL or a first media file href, as decided in
        // Playlist.getMainContentUri.
        return playlist.getMainContentUri();
    }

    @Override
    public long getMainContentDurationInMs() {
        String durationAsString = playlist.getVideo().getDuration();
        return MiscUtils.convertItvTimeCodeToInteger(durationAsString);
    }

    @Nullable
    @Override
    public String getVideoType () {
        return playlist.getVideoType();
    }

    @Override
    public String getProductionId () {
        return playlist.getProductionId();
    }

    @Override
    public List<PrsBreak> getBreaks() {
        return this.breaks;
    }

    @Override
    public boolean isLive() {
        // The comparison is case-sensitive on the trimmed value, so "SIMULCAST" is live, while
        // "simulcast" or a null type is not.
        return getVideoType() != null && getVideoType().equals(Playlist.VIDEO_TYPE_SIMULCAST);
    }

    private void populateBreaks () {
        List<ContentBreak> contentBreaks = this.playlist.getContentBreaks ();
        // Breaks keep the order of the response; with three raw breaks, one of them without
        // actions, two RetrofitPrsBreaks are added.
        for (ContentBreak cb : contentBreaks) {
            try {
                this.breaks.add(new RetrofitPrsBreak(cb));
            } catch (ParseException ex) {
                // A break that fails to parse is skipped
                DebugLog.w(TAG, "Failed to parse break");
            }
        }
    }

    @Override
    public String toString() {
        return "RetrofitPrsResult{" +
                "statusCode=" + statusCode +
                ", playlist=" + playlist +
                ", breaks=" + breaks +
                '}';
    }
}

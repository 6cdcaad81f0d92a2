/*
 * Builds the customData JSON object that goes with a cast load: description, production id, post
 * data, programme data, the content-break flag and the viewed-break array. create stores the app
 * version in a field first, because createReporting reads that field while getProgrammeData builds
 * the nested reporting block. The post-data and programme-data blocks are built as data objects,
 * turned into JSON strings, then parsed back into JSONObject so they nest as objects. The
 * reporting block also carries a mid/Hint cookie pair looked up in the injected cookie store for
 * one fixed host.
 */
package com.valbelio.itvplayer.cast.request;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.cast.data.Client;
import com.valbelio.itvplayer.cast.data.Device;
import com.valbelio.itvplayer.cast.data.PostData;
import com.valbelio.itvplayer.cast.data.ProgrammeData;
import com.valbelio.itvplayer.cast.data.Reporting;
import com.valbelio.itvplayer.cast.data.User;
import com.valbelio.itvplayer.utils.ChannelNameHelper;
import com.comscore.analytics.comScore;

import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class creates customData JSONObject required by the Google Cast API
 */
public class CastCustomDataCreator extends CastJsonCreator {


    @NonNull
    private final CookieStore cookieStore;

    /**
     * App version from the latest create call, used in the reporting block.
     */
    private String appVersion;

    /**
     * Constructor
     */
    public CastCustomDataCreator(@NonNull CookieStore cookieStore) {
        this.cookieStore = cookieStore;
    }

    /**
     * Create the CustomData JSONObject
     * <p/>
     *
     * @return The completed customData JSONObject
     */
    JSONObject create(CastRequest CastRequest, String version, String screenSize) {

        // This must come before getProgrammeData below, since createReporting reads appVersion;
        // moving it later would report the previous call's version, or null on the first call.
        appVersion = version;
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put(KEY_DESCRIPTION, this.checkStringForNull(CastRequest.getSynopsis()));
            jsonObj.put(KEY_PRODUCTION_ID, this.checkStringForNull(CastRequest.getProductionId()));
            // The PostData JSON string is parsed back into a JSONObject so it nests as an object
            // rather than as a quoted string.
            jsonObj.put(KEY_POST_DATA, getPostData(version, screenSize));
            jsonObj.put(KEY_PROGRAMME_DATA, this.getProgrammeData(CastRequest));
            jsonObj.put(KEY_CAST_DURING_CONTENT_BREAK, CastRequest.getCastDuringContentBreak());
            // One element per ad break, in order; for example, breaks [true, false] become the
            // JSON array [true,false].
            jsonObj.put(KEY_VIEWED_CONTENT_BREAKS, this.getBreaks(CastRequest));
        } catch (JSONException e) {
            // The checked JSONException is rethrown unchecked, so callers of create need not
            // handle it.
            throw new RuntimeException(e);
        }
        return jsonObj;
    }

    /**
     * JSON formatted array of the ad breaks for the programme and whether the user has already
     * watched each break.
     */
    private JSONArray getBreaks(CastRequest CastRequest) {
        return new JSONArray(CastRequest.getAdBreaks());
    }

    private JSONObject getPostData(String version, String screenSize) throws JSONException {

        PostData postData = new PostData();
        postData.setClient(new Client(version));
        postData.setDevice(new Device(screenSize));
        postData.setUser(new User());
        String postDataString = postData.toJsonString();
        return new JSONObject(postDataString);
    }

    private JSONObject getProgrammeData(CastRequest CastRequest) throws JSONException {
        ProgrammeData programmeData = new ProgrammeData();
        programmeData.setChannelId(getChannelName(CastRequest));
        programmeData.setTransmissionDate(this.checkStringForNull(CastRequest.getlastBroadcastDate()));
        programmeData.setProgrammeSynopsis(this.checkStringForNull(CastRequest.getSynopsis()));
        programmeData.setProgrammeTitle(this.checkStringForNull(CastRequest.getTitle()));
        programmeData.setReporting(createReporting(CastRequest));
        String programmeDataString = programmeData.toJsonString();
        return new JSONObject(programmeDataString);
    }

    private String getChannelName(CastRequest CastRequest) {
        // getPlayVodOnDeviceRequest() and its getData() must both be non-null here, or this chain
        // throws NullPointerException.
        return ChannelNameHelper.transformToUsableChannelName(CastRequest.getPlayVodOnDeviceRequest().getData().getChannel());
    }

    private Reporting createReporting(CastRequest CastRequest) {
        Reporting reporting = new Reporting();
        reporting.setUniqueBrowserId(comScore.getVisitorID());
        reporting.setAppVersion(appVersion);
        reporting.setStreamId(CastRequest.getStreamId());
        // This is an empty string when the URI or either cookie is missing.
        reporting.setMidAndHintValue(createMidAndHintValue());
        return reporting;
    }

    /**
     * Retrieve the mid and Hint cookie values so they can be sent to MediaTracker, in the format
     * mid=&lt;value&gt;/Hint=&lt;value&gt;. Returns an empty string if either cookie is missing.
     */
    private String createMidAndHintValue() {
        URI uri = getNedItvUri();
        if (uri == null) {
            return "";
        }

        // Only the cookies the store holds for this one host are searched.
        List<HttpCookie> cookies = cookieStore.get(uri);
        HttpCookie midCookie = getCookie(cookies, "mid");
        HttpCookie hintValue = getCookie(cookies, "Hint");
        // Both cookies are required; for example, mid=abc and Hint=xyz give "mid=abc/Hint=xyz",
        // while mid alone gives "".
        if (midCookie != null && hintValue != null) {
            return String.format("%s=%s/%s=%s", midCookie.getName(), midCookie.getValue(), hintValue.getName(), hintValue.getValue());
        }

        return "";
    }

    @Nullable
    private URI getNedItvUri() {
        try {
            return new URI("http://ned.drarito.com");
        } catch (URISyntaxException e) {
            // Can never happen as it's a static URL
        }
        // This is reached only if the URI fails to parse, and createMidAndHintValue then returns
        // "".
        return null;
    }

    @Nullable
    private HttpCookie getCookie(List<HttpCookie> cookies, String cookieName) {
        for (HttpCookie cookie : cookies) {
            // The name match is exact and case-sensitive, and the first match wins if a name
            // appears twice.
            if (cookie.getName().equals(cookieName)) {
                return cookie;
            }
        }

        return null;
    }
}

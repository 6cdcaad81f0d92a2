// Stand-in for the Google TV input companion library's InternalProviderData (not served): the app's
// own data for a channel or programme, kept as JSON in TvContract's internal provider data column.
package com.google.android.media.tv.companionlibrary.model;

import org.json.JSONException;
import org.json.JSONObject;

public class InternalProviderData {
    private final JSONObject json = new JSONObject();

    private void put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public int getVideoType() {
        return json.optInt("type", 0);
    }

    public void setVideoType(int videoType) {
        put("type", videoType);
    }

    public String getExternalIdType() {
        return json.optString("externalIdType", null);
    }

    public void setExternalIdType(String type) {
        put("externalIdType", type);
    }

    public String getExternalIdValue() {
        return json.optString("externalIdValue", null);
    }

    public void setExternalIdValue(String value) {
        put("externalIdValue", value);
    }

    public String getPlaybackDeepLinkUri() {
        return json.optString("playbackDeepLinkUri", null);
    }

    public void setPlaybackDeepLinkUri(String uri) {
        put("playbackDeepLinkUri", uri);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}

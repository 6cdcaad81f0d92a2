/*
 * Gson-mapped reporting block whose fields start as empty strings, except device, which starts as
 * a fixed short value. Callers override fields one by one through the setters before the object is
 * serialised.
 */
package com.valbelio.itvplayer.cast.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reporting data required by ProgrammeData / content to load into cast content data
 */

public class Reporting {
    @Expose
    @SerializedName("streamId")
    private String streamId = "";

    @Expose
    @SerializedName("uniqueBrowserId")
    private String uniqueBrowserId = "";

    @Expose
    @SerializedName("device")
    private String device = "an";

    @Expose
    @SerializedName("appVersion")
    private String appVersion = "";

    @Expose
    @SerializedName("midAndHintValue")
    private String midAndHintValue = "";

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public void setUniqueBrowserId(String uniqueBrowserId) {
        this.uniqueBrowserId = uniqueBrowserId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setMidAndHintValue(String midAndHintValue) {
        this.midAndHintValue = midAndHintValue;
    }

    /**
     * Package-private; HTML escaping is off so characters such as '=', '<' or '&' are written
     * literally, and by Gson's default any field set to null is left out of the output.
     */
    String toJsonString() {
        Gson gson = new GsonBuilder()
                .disableHtmlEscaping()
                .create();
        return gson.toJson(this);
    }
}

package com.valbelio.itvplayer.cast.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A custom data class to load into chromecast
 * <p>
 * Example of a JSON string representing this class.
 * <p>
 * {
 * "programmeTitle": "Somebody divine",
 * "programmeSynopsis": "Who will succeed Anne as queen if her children with George die before her, and why?",
 * "transmissionDate": "1998-11-23T00:00:00+0000",
 * "channelId": "itv",
 * "reporting": {
 * "streamId": "",
 * "uniqueBrowserId": "",
 * "device": "pc",
 * "appVersion": "3.15.0",
 * "midAndHintValue": "0;0,0;0"
 * }
 * }
 */

public class ProgrammeData {
    /**
     * Fields left unset stay null. The default Gson built in toJsonString does not write nulls, so
     * those keys are missing from the JSON.
     */
    @Expose
    @SerializedName("reporting")
    private Reporting reporting;

    @Expose
    @SerializedName("programmeTitle")
    private String programmeTitle;

    @Expose
    @SerializedName("programmeSynopsis")
    private String programmeSynopsis;

    @Expose
    @SerializedName("channelId")
    private String channelId;

    @Expose
    @SerializedName("transmissionDate")
    private String transmissionDate;

    public void setProgrammeTitle(String programmeTitle) {
        this.programmeTitle = programmeTitle;
    }

    public void setProgrammeSynopsis(String programmeSynopsis) {
        this.programmeSynopsis = programmeSynopsis;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setReporting(Reporting reporting) {
        this.reporting = reporting;
    }

    public String toJsonString() {
        Gson gson = new GsonBuilder()
                .disableHtmlEscaping()
                .create();
        return gson.toJson(this);
    }

    public void setTransmissionDate(String transmissionDate) {
        this.transmissionDate = transmissionDate;
    }

}

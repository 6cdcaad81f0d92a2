/*
 * Holds one schedule entry from a Mercury what's-on feed, filled by Simple XML from lower-case
 * element names, with a public no-argument constructor and a setter for every field, so entries
 * can also be built and changed in code. The now and next selectors read its broadcast date,
 * duration, channel and programme title to build what's-on items: broadcastdate is parsed with the
 * pattern yyyy-MM-dd'T'HH:mm:ss and duration is handed to DateHelper to get minutes.
 */
package com.valbelio.itvplayerlibrary.mercury.model.whatson;

import org.simpleframework.xml.Element;

/**
 * Holds the information about an entry returned by Mercury
 */
public class Entry {

    /**
     * Duration is kept as text; the selectors rely on DateHelper.getDurationInMinutes to turn it
     * into minutes.
     */
    @Element(name = "duration")
    private String duration;

    @Element(name = "channel")
    private String channel;

    /**
     * Its text must parse with yyyy-MM-dd'T'HH:mm:ss for the selectors to use it; otherwise
     * NowItemSelector treats the entry as not on air, and NextItemSelector sorts it last and never
     * picks it.
     */
    @Element(name = "broadcastdate")
    private String broadcastDate;

    @Element(name = "synopsis")
    private String synopsis;

    /**
     * Fields marked required false may be null after parsing; the rest must be present in the XML
     * for the read to succeed, though each can still be set to null through its setter.
     */
    @Element(name = "imageuri", required = false)
    private String imageUri;

    @Element(name = "vodcrid", required = false)
    private String vodcrid;

    @Element(name = "availabilitystart", required = false)
    private String availabilityStart;

    @Element(name = "availabilityend", required = false)
    private String availabilityEnd;

    @Element(name = "programmetitle")
    private String programmeTitle;

    @Element(name = "episodetitle")
    private String episodeTitle;

    @Element(name = "episodeid", required = false)
    private String episodeId;

    @Element(name = "programmeid", required = false)
    private String programmeId;

    @Element(name = "seriesid", required = false)
    private String seriesId;

    @Element(name = "productionid")
    private String productionId;

    /**
     * Repeat and comingsoon are parsed as booleans; an entry built with the no-argument
     * constructor starts with both false until set.
     */
    @Element(name = "repeat")
    private boolean repeat;

    @Element(name = "comingsoon")
    private boolean comingSoon;

    /**
     * Leaves every field at its default: null strings and false flags.
     */
    public Entry() {
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getBroadcastdate() {
        return broadcastDate;
    }

    public void setBroadcastdate(String broadcastDate) {
        this.broadcastDate = broadcastDate;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getProgrammeTitle() {
        return programmeTitle;
    }

    public void setProgrammeTitle(String programmeTitle) {
        this.programmeTitle = programmeTitle;
    }

    public String getEpisodeTitle() {
        return episodeTitle;
    }

    public void setEpisodeTitle(String episodeTitle) {
        this.episodeTitle = episodeTitle;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public String getImageUri() {
        return imageUri;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public String getVodcrid() {
        return vodcrid;
    }

    public void setVodcrid(String vodcrid) {
        this.vodcrid = vodcrid;
    }

    public String getAvailabilityStart() {
        return availabilityStart;
    }

    public void setAvailabilityStart(String availabilityStart) {
        this.availabilityStart = availabilityStart;
    }

    public String getAvailabilityEnd() {
        return availabilityEnd;
    }

    public void setAvailabilityEnd(String availabilityEnd) {
        this.availabilityEnd = availabilityEnd;
    }

    public boolean isRepeat() {
        return repeat;
    }

    public void setRepeat(boolean repeat) {
        this.repeat = repeat;
    }

    public boolean isComingSoon() {
        return comingSoon;
    }

    public void setComingSoon(boolean comingSoon) {
        this.comingSoon = comingSoon;
    }

    public String getProductionId() {
        return productionId;
    }

    public void setProductionId(String productionId) {
        this.productionId = productionId;
    }

    public String getProgrammeId() {
        return programmeId;
    }

    public void setProgrammeId(String programmeId) {
        this.programmeId = programmeId;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }
}

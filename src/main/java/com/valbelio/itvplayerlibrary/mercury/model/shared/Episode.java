/*
 * Maps one episode element of a Mercury response onto fields through Simple XML annotations and
 * exposes them through read-only getters. Because the root is not strict, elements with no
 * matching field are ignored rather than failing the read. Fields marked required false may be
 * null after parsing, and every other element must be present for the read to succeed. The nested
 * Denton and AdditionalInfo types map their own child elements, and this AdditionalInfo is a
 * separate type from the one inside Programme, holding only channel name and logo fields.
 */
package com.valbelio.itvplayerlibrary.mercury.model.shared;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class Episode {

    @Element(name = "Title", required = false)
    private String title;
    @Element(name = "Genres", required = false)
    private String genres;
    /**
     * EpisodeNumber, Duration and DaysRemaining are read as ints, so their text must parse as an
     * integer.
     */
    @Element(name = "EpisodeNumber")
    private int episodeNumber;
    @Element(name = "Id")
    private String id;
    @Element(name = "Duration")
    private int duration;
    /**
     * The broadcast fields stay as raw strings; nothing here parses them into dates.
     */
    @Element(name = "LastBroadcast")
    private String lastBroadcast;
    @Element(name = "LastBroadcastTime")
    private String lastBroadcastTime;
    @Element(name = "LastDayBroadcast")
    private String lastDayBroadcast;
    @Element(name = "DaysRemaining")
    private int daysRemaining;
    @Element(name = "ShortSynopsis", required = false)
    private String shortSynopsis;
    @Element(name = "LongSynopsis", required = false)
    private String longSynopsis;
    @Element(name = "PosterFrameUri")
    private String posterFrameUri;
    @Element(name = "AdditionalInfo")
    private AdditionalInfo additionalInfo;
    @Element(name = "Denton")
    private Denton denton;
    @Element(name = "ProductionId")
    private String productionId;

    public String getTitle() {
        return title;
    }

    public int getEpisodeNumber() {
        return episodeNumber;
    }

    public String getId() {
        return id;
    }

    public String getGenres() {
        return genres;
    }

    public int getDuration() {
        return duration;
    }

    public String getLastBroadcast() {
        return lastBroadcast;
    }

    public String getLastBroadcastTime() {
        return lastBroadcastTime;
    }

    public String getLastDayBroadcast() {
        return lastDayBroadcast;
    }

    public int getDaysRemaining() {
        return daysRemaining;
    }

    public String getShortSynopsis() {
        return shortSynopsis;
    }

    public String getLongSynopsis() {
        return longSynopsis;
    }

    public String getPosterFrameUri() {
        return posterFrameUri;
    }

    public AdditionalInfo getAdditionalInfo() {
        return additionalInfo;
    }

    public Denton getDenton() {
        return denton;
    }

    public String getProductionId() {
        return productionId;
    }

    public static class Denton {
        /**
         * DentonId is required, while both rating fields are optional and may be null.
         */
        @Element(name = "DentonId")
        private String dentonId;
        @Element(name = "Rating", required = false)
        private String rating;
        @Element(name = "CustomRating", required = false)
        private String customRating;


        public String getDentonId() {
            return dentonId;
        }

        public String getRating() {
            return rating;
        }

        public String getCustomRating() {
            return customRating;
        }
    }

    public static class AdditionalInfo {
        /**
         * Both elements are required, so an AdditionalInfo element lacking either one fails the
         * read.
         */
        @Element(name = "Channel")
        private String channel;
        @Element(name = "ChannelLogoUrl")
        private String channelLogoUrl;

        public String getChannel() {
            return channel;
        }

        public String getChannelLogoUrl() {
            return channelLogoUrl;
        }
    }
}

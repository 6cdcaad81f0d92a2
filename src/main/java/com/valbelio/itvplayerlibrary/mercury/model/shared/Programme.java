/*
 * Maps a programme element of a Mercury response through Simple XML: title, image, identifiers,
 * synopses, a latest-episode summary and extra display data. The optional fields (page URI,
 * genres, both synopses, and four of the additional info texts) may be null after parsing, while
 * every other element must be present. Getters return the parsed values unchanged;
 * MercurySearchDataItem wraps an instance and takes its title from here.
 */
package com.valbelio.itvplayerlibrary.mercury.model.shared;

import org.simpleframework.xml.Element;

public class Programme {
    @Element(name = "Title")
    private String title;
    @Element(name = "PageUri", required = false)
    private String pageUri;
    @Element(name = "ImageUri")
    private String imageUri;
    @Element(name = "Genres", required = false)
    private String genres;
    @Element(name = "Id")
    private String id;
    @Element(name = "ShortSynopsis", required = false)
    private String shortSynopsis;
    @Element(name = "LongSynopsis", required = false)
    private String longSynopsis;
    /**
     * LatestEpisode and AdditionalInfo are mandatory nested elements, so a programme lacking
     * either fails to parse.
     */
    @Element(name = "LatestEpisode")
    private LatestEpisode latestEpisode;
    @Element(name = "AdditionalInfo")
    private AdditionalInfo additionalInfo;
    @Element(name = "ProductionId")
    private String productionId;

    public String getTitle() {
        return title;
    }

    public String getPageUri() {
        return pageUri;
    }

    public String getImageUri() {
        return imageUri;
    }

    public String getGenres() {
        return genres;
    }

    public String getId() {
        return id;
    }

    public String getShortSynopsis() {
        return shortSynopsis;
    }

    public String getLongSynopsis() {
        return longSynopsis;
    }

    public LatestEpisode getLatestEpisode() {
        return latestEpisode;
    }

    public AdditionalInfo getAdditionalInfo() {
        return additionalInfo;
    }

    public String getProductionId() {
        return productionId;
    }

    /**
     * Date and time arrive as separate raw strings and are kept that way; nothing here combines or
     * parses them.
     */
    public static class LatestEpisode {

        @Element(name = "Id")
        private String id;
        @Element(name = "Date")
        private String date;
        @Element(name = "Time")
        private String time;

        public String getId() {
            return id;
        }

        public String getDate() {
            return date;
        }

        public String getTime() {
            return time;
        }
    }

    /**
     * Distinct from Episode.AdditionalInfo: here Channel and an integer EpisodeCount are required,
     * and the four text fields are optional.
     */
    public static class AdditionalInfo {
        @Element(name = "Channel")
        private String channel;
        /**
         * EpisodeCount must parse as an integer for the read to succeed.
         */
        @Element(name = "EpisodeCount")
        private int episodeCount;
        @Element(name = "Text", required = false)
        private String text;
        @Element(name = "Uri", required = false)
        private String uri;
        @Element(name = "AdditionalHeaderText", required = false)
        private String additionalHeaderText;
        @Element(name = "AdditionalSynopsisText", required = false)
        private String additionalSynopsisText;

        public String getText() {
            return text;
        }

        public String getUri() {
            return uri;
        }

        public int getEpisodeCount() {
            return episodeCount;
        }

        public String getAdditionalHeaderText() {
            return additionalHeaderText;
        }

        public String getAdditionalSynopsisText() {
            return additionalSynopsisText;
        }

        public String getChannel() {
            return channel;
        }
    }
}

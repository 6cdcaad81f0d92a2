package com.valbelio.itvplayer.content.feed;

import android.support.annotation.Nullable;
import android.text.format.Time;

import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class encapsulates the feeds information.
 */
public class FeedData extends ViewItemDataProvider implements FeedResponseDataItem, IADAwareData {
    private static final long serialVersionUID = -4689428086655126527L;
    private static final String TAG = FeedData.class.getSimpleName();
    private String title;
    private String link;
    private String linkType;
    private String image;
    private boolean isPartial;
    private Time lastUpdated;
    private String args;
    /**
     * Package-private so subclasses can read it directly; stays null until setDataItems accepts
     * data.
     */
    ArrayList<ProgrammeData> programmes;
    private ContextVO contextVO;

    /**
     * Constructor to prepare the feeds data object based on the Document node data.
     *
     * @param aFeedDataNode
     */
    public FeedData(Node aFeedDataNode) {
        super();
        // A node without children leaves every field null, including linkType and contextVO, which
        // isADContent and setDataItems dereference.
        if (aFeedDataNode.hasChildNodes()) {
            NodeList groupNodes = aFeedDataNode.getChildNodes();

            HashMap<String, String> hashMap = new HashMap<>();

            for (int j = 0; j < groupNodes.getLength(); j++) {
                // All child nodes, text nodes included, are keyed by node name; a repeated name
                // keeps the last value.
                hashMap.put(groupNodes.item(j).getNodeName(), groupNodes.item(j).getTextContent());
            }

            this.title = hashMap.get("Title");
            this.link = hashMap.get("Link");
            this.linkType = hashMap.get("LinkType");
            this.image = hashMap.get("Image");

            this.lastUpdated = new Time(Time.getCurrentTimezone());
            this.lastUpdated.setToNow();
            // The feed context is keyed only by linkType; programme and episode are "".
            this.contextVO = new ContextVO(this.linkType);
        }
        DebugLog.v(TAG, "FEED_MODEL :: New Feed Data Object Created" + this);
    }

    /**
     * Constructor to prepare the feed data object from the given values.
     *
     * @param aTitle
     * @param aLink
     * @param aLinkType
     * @param aImage
     */
    public FeedData(String aTitle, String aLink, String aLinkType, String aImage) {
        super();
        this.title = aTitle;
        this.link = aLink;
        this.linkType = aLinkType;
        this.image = aImage;

        this.lastUpdated = new Time(Time.getCurrentTimezone());
        this.lastUpdated.setToNow();
        this.contextVO = new ContextVO(this.linkType);
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public void setDataItems(ArrayList<FeedResponseDataItem> aData) {
        // A "search" feed replaces its list even with an empty result, clearing earlier results,
        // and aData must then be non-null. Other feeds keep their current programmes when the new
        // set is empty.
        if (!isDataSetEmpty(aData) || linkType.equals("search")) {
            this.programmes = new ArrayList<ProgrammeData>();
            for (int i = 0; i < aData.size(); i++) {

                // Every item must be a ProgrammeData or the cast throws ClassCastException; index
                // i matches because items are appended in order.
                programmes.add((ProgrammeData) aData.get(i));
                // The programme's AD flag follows this feed's linkType.
                programmes.get(i).setIsADContent(isADContent());

                if (contextVO != null) {
                    programmes.get(i).setContext(contextVO);
                }
            }
            // The feed context timestamp is refreshed only when the list is replaced.
            contextVO.setLastFeedUpdateTimestamp(System.currentTimeMillis());
        }
    }

    /**
     * Determines whether the data set is empty.
     *
     * @param aData data set to test
     * @return true if empty, false otherwise
     */
    private boolean isDataSetEmpty(ArrayList<FeedResponseDataItem> aData) {
        return aData == null || (aData != null && aData.size() == 0);
    }

    public String getImage() {
        return image;
    }

    public Time getLastUpdated() {
        return lastUpdated;
    }

    public String getLink() {
        return link;
    }

    public String getLinkType() {
        return linkType;
    }

    public ArrayList<ProgrammeData> getProgrammes() {
        return this.programmes;
    }

    public boolean isPartial() {
        return this.isPartial;
    }

    public String getArgs() {
        return this.args;
    }

    public void setArgs(String s) {
        this.args = s;
    }

    /**
     * The method queries if the feed object represents and AD Content feed i.e. a feed that is to
     * be shown with or without AD services.
     *
     * @return true if AD feed - false otherwise.
     */
    @Override
    public boolean isADContent() {
        // linkType must be non-null; only the exact, case-sensitive value "ad" marks an AD feed.
        return linkType.equals("ad");
    }

    public ContextVO getContext() {
        return contextVO;
    }

    public boolean hasProgrammes() {
        return programmes != null && programmes.size() > 0;
    }

    /**
     * Returns a collection of contained programme data item objects as a collection of ViewItemData
     * objects
     *
     * @return ArrayList&lt;ViewItemData&gt;- A collection of contained programme data item objects, or null if the feed has no programmes
     */
    @Override
    public ArrayList<ViewItemData> getViewItemsVO() {

        // Null when programmes was never set; an empty list when it was set but is empty.
        ArrayList<ViewItemData> viewItems = null;

        if (programmes != null) {

            viewItems = new ArrayList<ViewItemData>();

            for (int i = 0; i < programmes.size(); i++) {

                ProgrammeData programmeVo = programmes.get(i);

                String imageUri = programmeVo.getImageURI();
                EpisodeDetails episode = new EpisodeDetails();


                // merge only fills empty fields, so the latest episode's values win. If latest has
                // title "A" and the first episode "B", the title is "A". If latest has duration 0
                // and the first episode 45, the duration is 45.
                if (programmeVo.getLatestEpisode() != null) {
                    episode.merge(programmeVo.getLatestEpisode());
                    // For the image, the last assignment wins: the first episode's poster, then
                    // the latest episode's poster, then the programme image, even if the chosen
                    // poster is "" or null.
                    imageUri = programmeVo.getLatestEpisode().getPosterFrameURL();
                }

                if (programmeVo.getEpisodes() != null && programmeVo.getEpisodes().size() > 0 && programmeVo.getEpisodes().get(0) != null) {
                    // The episodes list is assumed to hold EpisodeData.
                    episode.merge(programmeVo.getEpisodes().get(0));
                    imageUri = programmeVo.getEpisodes().get(0).getPosterFrameURL();
                }

                // getTitle must be non-null; an empty title is shown as "...".
                boolean isTitleNotEmpty = !programmeVo.getTitle().isEmpty();

                // Arguments are positional and must keep the FeedModelProgrammeDataItem
                // constructor order; the row is the programme's index in this feed.
                ViewItemData viewItemVo = new FeedModelProgrammeDataItem(

                        // = Id
                        episode.episodeVodCrid,

                        //Guide specific id
                        programmeVo.getProductionID(),

                        //Feed Type
                        linkType,

                        // = AssetType
                        "programme",

                        //Programme Row
                        i,

                        // Title
                        isTitleNotEmpty ? programmeVo.getTitle() : "...",

                        //Episode Title
                        episode.episodeTitle,

                        // = Genres
                        programmeVo.getGenres(),

                        // Synopsis
                        programmeVo.getShortSynopsis(),

                        // Image URI
                        imageUri,

                        // Channel as part of additional info and API2 support
                        programmeVo.getAdditionalInfoChannel(),

                        /** Duration of the episode (Including API2 attribute)*/
                        episode.episodeDuration,

                        /** Last broadcast date */
                        programmeVo.getLatestEpisodeDate(),

                        /** Last broadcast time */
                        programmeVo.getLatestEpisodeTime(),
                        /** Days remaining for available to watch the episode(for VOD) */
                        episode.episodeDaysRemaining,

                        // = numberOfEpisodes - Totalepisodes
                        programmeVo.getAdditionalInfoEpisodeCount(),

                        // = isNew
                        null,

                        /** Denton Id for the episode(Including API2 attribute) */
                        episode.episodeDentonId,

                        /** Denton classification for the episode(Including API2 attribute) */
                        episode.episodeDentonRating,

                        /** Denton Custom Rating Text for the episode(Including API2 attribute) */
                        episode.episodeDentonCustomRating,

                        //specific AD
                        isADContent(),

                        programmeVo.getContext()
                );

                viewItems.add(viewItemVo);
            }
        }

        return viewItems;
    }


    /**
     * get a {@link ProgrammeData} from the {@link FeedData}
     *
     * @param aId
     * @return the matching programme, or null if none matches
     */
    public ProgrammeData getProgrammeById(String aId) {

        // Returns the first match, or null when none matches or programmes is unset; every
        // programme ID must be non-null.
        ProgrammeData programmeData = null;

        if (programmes != null) {
            for (int i = 0; i < programmes.size(); i++) {
                DebugLog.d(TAG, programmes.get(i).getTitle() + " : programme id: " + programmes.get(i).getProgrammeID() + " " + aId);
                if (programmes.get(i).getProgrammeID().equals(aId)) {
                    programmeData = programmes.get(i);
                    break;
                }
            }
        }

        return programmeData;
    }

    @Override
    public String toString() {
        return "FeedData{" +
                "title='" + title + '\'' +
                ", link='" + link + '\'' +
                ", linkType='" + linkType + '\'' +
                ", image='" + image + '\'' +
                ", programmes=" + programmes +
                ", isPartial=" + isPartial +
                ", lastUpdated=" + lastUpdated +
                ", args='" + args + '\'' +
                ", contextVO=" + contextVO +
                '}';
    }

    /**
     * Class represent the details about the episode for constructing the View Item Data object
     * to be returned in the parent container to help construction of the Card on home screen.
     */
    private class EpisodeDetails {

        /**
         * Episode Title
         */
        public String episodeTitle = "";

        /**
         * Episode VoD Content ID (Including API2 attribute)
         */
        public String episodeVodCrid = "";

        /**
         * Duration of the episode (Including API2 attribute)
         */
        public int episodeDuration = 0;

        /**
         * Last broadcast date
         */
        public GregorianCalendar episodeLastBroadcastDate = null;

        /**
         * Last broadcast time
         */
        public String episodeLastBroadcastTime = "";

        /**
         * Days remaining for watching this episode VOD
         */
        public int episodeDaysRemaining = 0;

        /**
         * Denton Id for the episode(Including API2 attribute)
         */
        public String episodeDentonId = "";

        /**
         * Denton classification for the episode(Including API2 attribute)
         */
        public String episodeDentonRating = "";

        /**
         * Denton Custom Rating Text for the episode(Including API2 attribute)
         */
        public String episodeDentonCustomRating = "";


        /**
         * Constructor to initialise the episode details. For the default constructor, sets all
         * episode details elements to its default values.
         */
        public EpisodeDetails() {
            episodeTitle = "";
            episodeVodCrid = "";
            episodeDuration = 0;
            episodeLastBroadcastDate = null;
            episodeLastBroadcastTime = "";
            episodeDaysRemaining = 0;
            episodeDentonId = "";
            episodeDentonRating = "";
            episodeDentonCustomRating= "";
        }

        /**
         * Merge field values from the provided EpisodeData objects onto this episode details objects
         * by presenving non empty values from both the existing and merged entries.
         *
         * @param aEpisode
         */
        public void merge(EpisodeData aEpisode) {
            // Zero counts as empty for ints, so a real value of 0 can still be replaced by a later
            // episode.
            if (isEmpty(episodeTitle) && !isEmpty(aEpisode.getEpisodeTitle())) {
                episodeTitle = aEpisode.getEpisodeTitle();
            }

            if (isEmpty(episodeVodCrid) && !isEmpty(aEpisode.getEpisodeId())) {
                episodeVodCrid = aEpisode.getEpisodeId();
            }

            if (isEmpty(episodeDuration) && !isEmpty(aEpisode.getDuration())) {
                episodeDuration = aEpisode.getDuration();
            }

            if (isEmpty(episodeLastBroadcastTime) && !isEmpty(aEpisode.getLastBroadcastTime())) {
                episodeLastBroadcastTime = aEpisode.getLastBroadcastTime();
            }

            if (isEmpty(episodeLastBroadcastDate) && !isEmpty(aEpisode.getLastBroadcastDate())) {
                episodeLastBroadcastDate = aEpisode.getLastBroadcastDate();
            }

            if (isEmpty(episodeDaysRemaining) && !isEmpty(aEpisode.getDaysRemainaing())) {
                episodeDaysRemaining = aEpisode.getDaysRemainaing();
            }

            if (isEmpty(episodeDentonId) && !isEmpty(aEpisode.getDentonId())) {
                episodeDentonId = aEpisode.getDentonId();
            }

            if (isEmpty(episodeDentonRating) && !isEmpty(aEpisode.getDentonRating())) {
                episodeDentonRating = aEpisode.getDentonRating();
            }

            if (isEmpty(episodeDentonCustomRating) && !isEmpty(aEpisode.getDentonCustomRating())) {
                episodeDentonCustomRating = aEpisode.getDentonCustomRating();
            }
        }

        /**
         * Convenience method to test if the provided string is null or empty.
         *
         * @param string The string to be tested
         * @return true if the string is null or empty - false otherwise
         */
        private boolean isEmpty(@Nullable String string) {
            return (null == string) || string.isEmpty();
        }

        /**
         * Convenience method to test if the provided integer is zero.
         *
         * @param integer The integer to be tested
         * @return true if the integer is zero - false otherwise
         */
        private boolean isEmpty(int integer) {
            return (0 == integer);
        }

        /**
         * Convenience method to test if the provided <code>GregorianCalendar</code> object has not been assigned to any date.
         *
         * @param calendar The date to be tested
         * @return true if the date is null - false otherwise
         */
        private boolean isEmpty(@Nullable GregorianCalendar calendar) {
            return (null == calendar);
        }
    }

}

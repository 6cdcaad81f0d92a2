package com.valbelio.itvplayer.content.feed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;
import com.valbelio.itvplayerlibrary.shared.api.programme.ProgrammeMetadata;

import java.util.GregorianCalendar;

/**
 * One feed row's display data. After construction only index, duration and resumePercentage can
 * change; every other field is fixed by whichever constructor built the item.
 */
public class FeedModelProgrammeDataItem implements ViewItemData, Cloneable {

    private static final long serialVersionUID = 1896920646120161713L;
    private static final String TAG = FeedModelProgrammeDataItem.class.getSimpleName();
    private static final boolean DEBUG = false;

    // unique identifier for the episode
    private String id;
    // Production id related to feed episode id
    private String productionId;
    // the feed group indicator.
    private String group;
    // the type ( programme;episode )
    private String type;
    // the index indicator
    private int index;
    // context vo identifies the feed and global id related to data item.
    private ContextVO context;
    // programme title
    private String programmeTitle = "";
    // episode title
    private String episodeTitle = "";
    //Synopsis information
    private String synopsis;
    // image / video screenshot for episode
    private String imageUrl;
    // channel code of the channel that this episode aired on
    private String channel;
    // Genre
    private String genres;
    // program length in minutes
    private int duration;
    // episode broadcast date
    private GregorianCalendar lastBroadcastDate;
    // episode broadcast time
    private String lastBroadcastTime;
    // number of days the program is available
    private int daysRemaining;
    // total number of episodes available
    private int episodesAvailable;
    // string representation of last watched date for episode
    private String lastWatchedDate;
    // denton rating id
    private String dentonId;
    // denton rating value
    private String dentonRating;
    // denton custom rating, used as the parental guidance warning.
    private String dentonCustomRating;
    /**
     * This flag has no public getter; it leaves the item only as isAudioDescribed inside
     * getProgrammeMetadata.
     */
    private boolean isAD = false;

    // working attribute for GUI interactions
    private int resumePercentage;

    /**
     * ProgrammeData passes TYPE_EPISODE as both the group and the type of every episode row it
     * builds.
     */
    static final String TYPE_PROGRAMME = "programme";
    static final String TYPE_EPISODE = "episode";

    // creates the item from the values set on the builder.
    private FeedModelProgrammeDataItem(ViewItemDataBuilder aBuilder) {
        this.programmeTitle = aBuilder.programmeTitle;
        this.imageUrl = aBuilder.imageUrl;
        this.id = aBuilder.id;
        this.synopsis = aBuilder.synopsis;
        this.channel = aBuilder.channel;
        this.productionId = aBuilder.productionId;
        this.duration = aBuilder.duration;
        this.lastBroadcastDate = aBuilder.lastBroadcastDate;
        this.dentonCustomRating = aBuilder.dentonCustomRating;
        this.context = aBuilder.context;
    }

    /**
     * Minimal item keyed by production id. episodeTitle stays "" and every other String is null,
     * so getProgrammeMetadata reports a null programme id.
     */
    public FeedModelProgrammeDataItem(String aProductionId, String aProgrammeTitle) {
        this.productionId = aProductionId;
        this.programmeTitle = aProgrammeTitle;
    }

    /**
     * Full constructor, used by ProgrammeData and by clone. Parameters are stored as given, with
     * no null checks or copies.
     */
    public FeedModelProgrammeDataItem(String aId, String aProductionId, String group, String type, int index,
            String programmeTitle, String episodeTitle, String genres, String synopsis, String imageUrl,
            String channel, int duration, GregorianCalendar lastBroadcastDate, String lastBroadcastTime,
            int daysRemaining, int episodesAvailable, String lastWatchedDate,
            String dentonId, String dentonRating, String dentonCustomRating,
            boolean isAD, ContextVO aContext) {
        super();
        this.id = aId;
        this.productionId = aProductionId;
        this.group = group;
        this.type = type;
        this.index = index;
        this.programmeTitle = programmeTitle;
        this.episodeTitle = episodeTitle;
        this.genres = genres;
        this.synopsis = synopsis;
        this.imageUrl = imageUrl;
        this.channel = channel;
        this.duration = duration;
        this.lastBroadcastDate = lastBroadcastDate;
        this.lastBroadcastTime = lastBroadcastTime;
        this.daysRemaining = daysRemaining;
        this.episodesAvailable = episodesAvailable;
        this.lastWatchedDate = lastWatchedDate;
        this.dentonId = dentonId;
        this.dentonRating = dentonRating;
        this.dentonCustomRating = dentonCustomRating;
        this.isAD = isAD;
        this.context = aContext;
    }

    public String getId() {
        return id;
    }

    public String getProductionId() {
        return productionId;
    }

    public String getType() {
        return type;
    }

    /**
     * ProgrammeData sets this to the episode's position in its list when building rows.
     */
    public void setIndex(int aIndex) {
        this.index = aIndex;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public String getProgrammeTitle() {
        return programmeTitle;
    }

    @Override
    public String getEpisodeTitle() {
        return episodeTitle;
    }

    @Override
    public String getGenres() {
        return genres;
    }

    @Override
    public int getDurationInMins() {
        return duration;
    }

    @Override
    public String getSynopsis() {
        return synopsis;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String getChannel() {
        return channel;
    }

    @Override
    public GregorianCalendar getLastBroadcastDate() {
        return lastBroadcastDate;
    }

    @Override
    public int getDaysRemaining() {
        return daysRemaining;
    }

    @Override
    public String getParentalGuidanceWarning() {
        // Backed by dentonCustomRating, not dentonRating.
        return this.dentonCustomRating;
    }

    public ContextVO getContext() {
        return context;
    }

    private boolean isADContent() {
        return this.isAD;
    }

    @Override
    public FeedModelProgrammeDataItem clone() {
        return new FeedModelProgrammeDataItem(this.id,this.productionId,this.group,this.type,this.index,this.programmeTitle,
                this.episodeTitle,this.genres,this.synopsis,this.imageUrl,this.channel,this.duration,this.lastBroadcastDate,
                this.lastBroadcastTime,this.daysRemaining,this.episodesAvailable,this.lastWatchedDate,this.dentonId,this.dentonRating,
                this.dentonCustomRating,this.isAD,this.context);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /* (non-Javadoc).
     * @see com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData#hasParentalGuidanceWarning()
     */
    @Override
    public boolean hasParentalGuidanceWarning() {
        // Any non-null, non-empty string counts as a warning, including whitespace only.
        return (getParentalGuidanceWarning() != null && !getParentalGuidanceWarning().equals("")) ? true : false;
    }

    /* (non-Javadoc).
     * @see com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData#getProgrammeMetadata()
     */
    @Override
    public ProgrammeMetadata getProgrammeMetadata() {
        // Without a context the metadata carries a null programme id; the episode id and
        // production id come straight from this item.
        String programmeId;
        if (context!=null) programmeId = context.getProgramme();
        else programmeId = null;

        // A new snapshot on every call, so later changes to this item are not reflected in
        // metadata already handed out.
        return new FeedModelProgrammeMetadata(programmeId,id,productionId,isADContent());
    }

    @Override
    public int getResumePercentage() {
        return resumePercentage;
    }

    @Override
    public void setResumePercentage(int resumePercentage) {
        this.resumePercentage = resumePercentage;
    }

    @Override
    public String toString() {
        return "FeedModelProgrammeDataItem{" +
                "id='" + id + '\'' +
                ", productionId='" + productionId + '\'' +
                ", group='" + group + '\'' +
                ", type='" + type + '\'' +
                ", index=" + index +
                ", context=" + context +
                ", programmeTitle='" + programmeTitle + '\'' +
                ", episodeTitle='" + episodeTitle + '\'' +
                ", synopsis='" + synopsis + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", channel='" + channel + '\'' +
                ", genres='" + genres + '\'' +
                ", duration=" + duration +
                ", lastBroadcastDate=" + lastBroadcastDate +
                ", lastBroadcastTime='" + lastBroadcastTime + '\'' +
                ", daysRemaining=" + daysRemaining +
                ", episodesAvailable=" + episodesAvailable +
                ", lastWatchedDate='" + lastWatchedDate + '\'' +
                ", dentonId='" + dentonId + '\'' +
                ", dentonRating='" + dentonRating + '\'' +
                ", dentonCustomRating='" + dentonCustomRating + '\'' +
                ", isAD=" + isAD +
                ", resumePercentage=" + resumePercentage +
                '}';
    }

    /**
     * Wraps up some program info in a ProgrammeMetadata object.
     */
    private static class FeedModelProgrammeMetadata implements ProgrammeMetadata {

        private final String programmeId;
        private final String episodeId;
        private final String episodeProductionId;
        private final boolean isAudioDescribed;

        FeedModelProgrammeMetadata(String programmeId, String episodeId, String episodeProductionId, boolean isAudioDescribed) {
            this.programmeId = programmeId;
            this.episodeId = episodeId;
            this.episodeProductionId = episodeProductionId;
            this.isAudioDescribed = isAudioDescribed;
        }

        /* (non-Javadoc).
         * @see com.valbelio.itvplayerlibrary.shared.api.programme.ProgrammeMetadata#getProgrammeId()
         */
        @NonNull
        @Override
        public String getProgrammeId() {
            return programmeId;
        }

        /* (non-Javadoc).
         * @see com.valbelio.itvplayerlibrary.shared.api.programme.ProgrammeMetadata#getEpisodeId()
         */
        @Nullable
        @Override
        public String getEpisodeId() {
            return episodeId;
        }

        /* (non-Javadoc).
         * @see com.valbelio.itvplayerlibrary.shared.api.programme.ProgrammeMetadata#getEpisodeProductionId()
         */
        @Nullable
        @Override
        public String getEpisodeProductionId() {
            return episodeProductionId;
        }

        /* (non-Javadoc).
         * @see com.valbelio.itvplayerlibrary.shared.api.programme.ProgrammeMetadata#isAudioDescribed()
         */
        @Override
        public boolean isAudioDescribed() {
            return isAudioDescribed;
        }
    }


    //============================================================================================
    // Builder
    //============================================================================================

    /**
     * Constructs a {@link FeedModelProgrammeDataItem}.
     */
    public static class ViewItemDataBuilder{

        /**
         * Fields left unset keep Java defaults (null, 0) and are copied as such by build.
         */
        private String programmeTitle;
        private String imageUrl;
        private String id;
        private String synopsis;
        private String channel;
        private String productionId;
        private int duration;
        private GregorianCalendar lastBroadcastDate;
        private String dentonCustomRating;
        private ContextVO context;

        /**
         * Creates an empty builder.
         */
        public ViewItemDataBuilder(){}

        /**
         * Sets the programme title variable.
         *
         * @param programmeTitle Programme title to set.
         * @return The builder.
         */
        public ViewItemDataBuilder programmeTitle(String programmeTitle){
            this.programmeTitle = programmeTitle;
            return this;
        }

        /**
         * Sets the image uRL variable.
         *
         * @param imageUrl Image URL to set.
         * @return The builder.
         */
        public ViewItemDataBuilder imageUrl(String imageUrl){
            this.imageUrl = imageUrl;
            return this;
        }

        /**
         * Sets the ID variable.
         *
         * @param id ID to set.
         * @return The builder.
         */
        public ViewItemDataBuilder id(String id){
            this.id = id;
            return this;
        }

        /**
         * Sets the synopsis variable.
         *
         * @param synopsis Synopsis to set.
         * @return The builder.
         */
        public ViewItemDataBuilder synopsis(String synopsis){
            this.synopsis = synopsis;
            return this;
        }

        /**
         * Sets the channel variable.
         *
         * @param channel Channel to set.
         * @return The builder.
         */
        public ViewItemDataBuilder channel(String channel){
            this.channel = channel;
            return this;
        }

        /**
         * Sets the production ID variable.
         *
         * @param productionId Production ID to set.
         * @return The builder.
         */
        public ViewItemDataBuilder productionId(String productionId){
            this.productionId = productionId;
            return this;
        }

        /**
         * Sets the duration variable.
         *
         * @param duration Duration to set.
         * @return The builder.
         */
        public ViewItemDataBuilder duration(int duration){
            this.duration = duration;
            return this;
        }

        /**
         * Sets the last broadcast date variable.
         *
         * @param lastBroadcastDate Last broadcast date to set.
         * @return The builder.
         */
        public ViewItemDataBuilder lastBroadcastDate(GregorianCalendar lastBroadcastDate){
            this.lastBroadcastDate = lastBroadcastDate;
            return this;
        }

        /**
         * Sets the DENTON Custom Rating variable.
         *
         * @param dentonCustomRating DENTON Custom Rating to set.
         * @return The builder.
         */
        public ViewItemDataBuilder dentonCustomRating(String dentonCustomRating){
            this.dentonCustomRating = dentonCustomRating;
            return this;
        }

        /**
         * Sets the context info.
         *
         * @param context Context to set.
         * @return The builder.
         */
        public ViewItemDataBuilder context(ContextVO context){
            this.context = context;
            return this;
        }

        /**
         * Returns the a {@link FeedModelProgrammeDataItem} instance.
         *
         * @return The {@link FeedModelProgrammeDataItem}
         */
        public FeedModelProgrammeDataItem build() {
            // Each call creates a new item from the current values. One builder can produce
            // several items, and later setter calls do not affect items already built.
            return new FeedModelProgrammeDataItem(this);
        }
    }
}

package com.valbelio.itvplayer.content.feed;

import java.io.Serializable;

/**
 * isEqualTo compares only feed, programme and episode; programmeFeedId, isLastWatched and the
 * timestamp are ignored.
 */
public class ContextVO implements Serializable, Cloneable {

    private static final long serialVersionUID = 7571570792394515874L;

    private String feed;
    private String programme;
    private String programmeFeedId;
    private String episode;
    private boolean isLastWatched;
    private long lastFeedUpdateTimestamp;

    /**
     * Get the feed this programme is associated with.
     *
     * @return String
     */
    public String getFeed() {
        return this.feed;
    }

    /**
     * Set the feed this programme is associated with.
     *
     * @param aFeed
     */
    public void setFeed(String aFeed) {
        this.feed = aFeed;
    }

    /**
     * Get the programme id.
     *
     * @return String
     */
    public String getProgramme() {
        return this.programme;
    }

    /**
     * Set the programme id.
     *
     * @param aProgramme
     */
    public void setProgramme(String aProgramme) {
        this.programme = aProgramme;
    }

    /**
     * Get the episode id.
     *
     * @return String
     */
    public String getEpisode() {
        return this.episode;
    }

    /**
     * Set the episode id.
     *
     * @param aEpisode
     */
    public void setEpisode(String aEpisode) {
        this.episode = aEpisode;
    }

    /**
     * Query if this context object is the last selected context for this episode
     */
    public boolean isLastWatched() {
        return isLastWatched;
    }

    /**
     * Set this context object as the last selected context for this episode
     */
    public void setAsLastWatched() {
        // One-way flag; no method here clears it.
        this.isLastWatched = true;
    }

    /**
     * Set the programme feed id.
     *
     * @param aLastEpisodeId
     */
    public void setProgrammeFeedId(String aLastEpisodeId) {
        this.programmeFeedId = aLastEpisodeId;
    }

    /**
     * Get the programme feed ID.
     *
     * @return String
     */
    public String getProgrammeFeedId() {
        return this.programmeFeedId;
    }

    public void setLastFeedUpdateTimestamp(long lastFeedUpdateTimestamp) {
        this.lastFeedUpdateTimestamp = lastFeedUpdateTimestamp;
    }

    public long getLastFeedUpdateTimestamp() {
        return lastFeedUpdateTimestamp;
    }

    /**
     * Constructor to initialise the feedType, programme, episode and programme feed ids.
     *
     * @param aFeed
     * @param aProgramme
     * @param aEpisode
     * @param aProgrammeFeedId
     */
    public ContextVO(String aFeed, String aProgramme, String aEpisode, String aProgrammeFeedId) {
        this.feed = aFeed;
        this.programme = aProgramme;
        this.episode = aEpisode;
        this.programmeFeedId = aProgrammeFeedId;
    }

    /**
     * Constructor to initialise the feedType, programme and episode ids.
     *
     * @param aFeed
     * @param aProgramme
     * @param aEpisode
     */
    public ContextVO(String aFeed, String aProgramme, String aEpisode) {
        // This constructor leaves programmeFeedId null.
        this.feed = aFeed;
        this.programme = aProgramme;
        this.episode = aEpisode;
    }

    /**
     * Constructor to initialise the feedType and default episode ids.
     *
     * @param aFeed
     * @param aProgramme
     */
    public ContextVO(String aFeed, String aProgramme) {
        // Missing ids default to "", not null, so isEqualTo treats them as unequal to a null id.
        this(aFeed, aProgramme, "");
    }

    /**
     * Constructor to set the feed.
     *
     * @param aFeed
     */
    public ContextVO(String aFeed) {
        this(aFeed, "", "");
    }

    /**
     * Default constructor.
     */
    public ContextVO() {
        this("", "", "");
    }

    /**
     * Tells if two context objects are equal
     **/
    public boolean isEqualTo(ContextVO contextToCompare) {
        // contextToCompare must be non-null.
        return isSame(contextToCompare.getFeed(), this.feed)
                && isSame(contextToCompare.getProgramme(), this.programme)
                && isSame(contextToCompare.getEpisode(), this.episode);
    }

    private static boolean isSame(String first, String second) {
        // Two nulls are equal; null and "" are not.
        return first == null ? second == null : first.equals(second);
    }


    /**
     * Method to clone
     **/
    @Override
    public ContextVO clone() {

        // The copy keeps feed, programme, episode and programmeFeedId only; isLastWatched and
        // lastFeedUpdateTimestamp go back to false and 0.
        ContextVO co = new ContextVO(feed, programme, episode);

        co.setProgrammeFeedId(this.programmeFeedId);

        return co;
    }

    @Override
    public String toString() {
        return "ContextVO{" +
                "feed='" + feed + '\'' +
                ", programme='" + programme + '\'' +
                ", programmeFeedId='" + programmeFeedId + '\'' +
                ", episode='" + episode + '\'' +
                ", isLastWatched=" + isLastWatched +
                ", lastFeedUpdateTimestamp=" + lastFeedUpdateTimestamp +
                '}';
    }
}

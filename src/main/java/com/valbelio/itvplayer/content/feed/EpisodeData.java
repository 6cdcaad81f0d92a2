/*
 * Turns one episode element of a feed response into a value object. The constructor first sorts
 * the element's children into three name-to-text maps, then reads fixed keys from those maps into
 * fields. Plain children go into the general map, and the Denton and AdditionalInfo groups each
 * get their own map. A caller may later call setIsADContent and setContext to hand down the AD
 * flag and a ContextVO that names this episode; until then these stay false and null. The getters
 * only read back the stored values.
 */
package com.valbelio.itvplayer.content.feed;

import com.valbelio.itvplayer.utils.DateHelper;

import java.io.Serializable;
import java.util.GregorianCalendar;
import java.util.HashMap;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Programme data for the episode element (including API2 elements) in the feed response.
 */
public class EpisodeData implements Serializable, FeedResponseDataItem, IADAwareData {

    private static final long serialVersionUID = 5451785629658885826L;
    private static final String TAG = EpisodeData.class.getSimpleName();
    private static final boolean DEBUG = false;

    /**
     * Episode Title
     */
    private final String episodeTitle;
    /**
     * Episode ID .
     */
    private String id = "";
    /**
     * Duration.
     */
    private final int duration;
    /**
     * Built by DateHelper from the LastBroadcast and LastBroadcastTime texts.
     */
    private final GregorianCalendar lastBroadcastDate;
    private final int daysRemainaing;
    /**
     * Last Broadcast Time.
     */
    private String lastBroadcastTime = "";
    private String shortSynopsis = "";
    private String longSynopsis = "";
    private String posterFrameURL = "";
    private String additionalInfoChannel = "";
    private String additionalInfoChannelLogoUrl = "";
    /**
     * API2Elements
     */
    private String dentonId = "";
    private String dentonRating = "";
    private String dentonCustomRating = "";
    private String productionId = "";
    /**
     * Starts false and changes only through setIsADContent.
     */
    private boolean isADContent;

    /**
     * Stays null until setContext runs, and toString prints a placeholder line in that case.
     */
    private ContextVO contextVO;

    public GregorianCalendar getDate() {
        return this.lastBroadcastDate;
    }

    public String getEpisodeTitle() {
        return this.episodeTitle;
    }

    public String getID() {
        return this.id;
    }

    public String getTime() {
        return this.lastBroadcastTime;
    }

    public String getEpisodeId() {
        return this.id;
    }

    public int getDuration() {
        return this.duration;
    }

    public GregorianCalendar getLastBroadcastDate() {
        return this.lastBroadcastDate;
    }

    public String getLastBroadcastTime() {
        return this.lastBroadcastTime;
    }

    public int getDaysRemainaing() {
        return this.daysRemainaing;
    }

    public String getShortSynopsis() {
        return this.shortSynopsis;
    }

    public String getLongSynopsis() {
        return this.longSynopsis;
    }

    public String getPosterFrameURL() {
        return this.posterFrameURL;
    }

    public String getAdditionalInfoChannel() {
        return this.additionalInfoChannel;
    }

    public String getAdditionalInfoChannelLogoUrl() {
        return this.additionalInfoChannelLogoUrl;
    }

    public String getDentonId() {
        return this.dentonId;
    }

    public String getDentonRating() {
        return this.dentonRating;
    }

    public String getDentonCustomRating() {
        return this.dentonCustomRating;
    }

    public String getProductionID() {
        return this.productionId;
    }

    /**
     * Sets isAD from parent feed data
     **/
    public void setIsADContent(boolean isAD) {
        // Overwrites the flag on each call, so the most recent caller's value wins.
        isADContent = isAD;
    }

    /**
     * Queries if the episode object is to be shown as an AD content
     *
     * @return true if this episode is an AD content
     */
    @Override
    public boolean isADContent() {
        return isADContent;
    }

    /**
     * Constructor which takes the entire episode node returned in the feed(including API2 elements)
     * and gets a programme data item object to represent the episode.
     *
     * @param aEpisodeNode
     */
    public EpisodeData(Node aEpisodeNode) {

        // The child list includes text nodes such as whitespace between tags, and those are
        // handled like any other child.
        NodeList episodesDetails = aEpisodeNode.getChildNodes();

        // Values are stored as Object and cast back to String when the fields are read.
        HashMap<String, Object> programmeMap = new HashMap<>();
        HashMap<String, Object> additionalInfoMap = new HashMap<>();
        HashMap<String, Object> dentonMap = new HashMap<>();

        /**
         * Traverse through each element and get the child nodes.
         */
        for (int k = 0; k < episodesDetails.getLength(); k++) {
            Node mNode = episodesDetails.item(k);
            NodeList innerEpisodesDetails;
            Node mInnerNode;

            // A child with zero or one child nodes counts as a plain value. For example,
            // <Title>Foo</Title> stores "Title" mapped to "Foo", and an empty <Title/> stores "".
            // A Denton element with exactly one child also lands here, under the key "Denton".
            // When two children share a name, the later one overwrites the earlier.
            if (mNode.getChildNodes().getLength() <= 1) {
                programmeMap.put(mNode.getNodeName(), mNode.getTextContent());
            } else {
                innerEpisodesDetails = mNode.getChildNodes();
                for (int l = 0; l < innerEpisodesDetails.getLength(); l++) {
                    mInnerNode = innerEpisodesDetails.item(l);
                    // The group name is matched without regard to case, and the inner names are
                    // stored as they appear. Children with several nodes that are neither Denton
                    // nor AdditionalInfo are dropped.
                    if (mNode.getNodeName().equalsIgnoreCase("Denton")) {
                        dentonMap.put(mInnerNode.getNodeName(), mInnerNode.getTextContent());
                    } else if (mNode.getNodeName().equalsIgnoreCase("AdditionalInfo")) {
                        additionalInfoMap.put(mInnerNode.getNodeName(), mInnerNode.getTextContent());
                    }
                }
            }
        }

        /**
         * Prepare the episode object.
         */
        this.id = (String) programmeMap.get("Id");
        // A missing element makes the map return null, which replaces the "" default of that
        // field.
        this.episodeTitle = (String) programmeMap.get("Title");
        // parseInt throws NumberFormatException when the Duration element is missing (null) or not
        // numeric, so construction fails.
        this.duration = Integer.parseInt((String) programmeMap.get("Duration"));

        this.lastBroadcastTime = (String) programmeMap.get("LastBroadcastTime");
        // Uses the time string read just above, which means the two statements must stay in this
        // order.
        this.lastBroadcastDate = DateHelper.getDateObjectByDateandTimeStrings((String) programmeMap.get("LastBroadcast"), this.lastBroadcastTime);
        // Throws in the same way as Duration when DaysRemaining is absent or not numeric.
        this.daysRemainaing = Integer.parseInt((String) programmeMap.get("DaysRemaining"));

        this.shortSynopsis = (String) programmeMap.get("ShortSynopsis");
        this.longSynopsis = (String) programmeMap.get("LongSynopsis");
        this.posterFrameURL = (String) programmeMap.get("PosterFrameUri");

        // Both stay null when there is no AdditionalInfo group with more than one child.
        this.additionalInfoChannel = (String) additionalInfoMap.get("Channel");
        this.additionalInfoChannelLogoUrl = (String) additionalInfoMap.get("ChannelLogoUrl");

        // API 2 Elements
        this.dentonId = (String) dentonMap.get("DentonId");
        // Read from the Denton group map. ProductionId, unlike these, comes from the general map.
        this.dentonRating = (String) dentonMap.get("Rating");
        this.dentonCustomRating = (String) dentonMap.get("CustomRating");
        this.productionId = (String) programmeMap.get("ProductionId");
    }

    @Override
    public String toString() {
        // Multi-line dump of every parsed field, for logging.
        String string = "\n==============================\n";

        string = string + "ID: " + this.id + " :: \n";
        string = string + "ProductionID: " + this.productionId + " :: \n";
        string = string + "Duration: " + this.duration + " :: \n";

        string = string + "Last Broadcast Date: " + this.lastBroadcastDate + " :: \n";
        string = string + "Last Broadcast Time: " + this.lastBroadcastTime + " :: \n";
        string = string + "Days Remaining: " + this.daysRemainaing + " :: \n";

        string = string + "Short Synopsis: " + this.shortSynopsis + " :: \n";
        string = string + "Long Synopsis: " + this.longSynopsis + " :: \n";
        string = string + "Poster Frame URL: " + this.posterFrameURL + " :: \n";

        string = string + "Additional Info Channel: " + this.additionalInfoChannel + " :: \n";
        string = string + "Additional Info Logo Uri: " + this.additionalInfoChannelLogoUrl + " :: \n";

        string += "Denton Id: " + this.dentonId + " :: \n";
        string += "Denton Rating: " + this.dentonRating + " :: \n";
        string += "Denton Custom Rating: " + this.dentonCustomRating + " :: \n";

        // The episode part prints this.id, which matches the context's episode because setContext
        // builds it from id.
        if (contextVO != null) {
            string += "contextVO: " + contextVO.getFeed() + " :: " + contextVO.getProgramme() + " :: " + this.id + " :: \n";
        } else {
            string += "contextVO: no defined yet :: \n";
        }
        string += "==============================";
        return string;
    }

    /**
     * Sets context id for the episode
     *
     * @param aParentContext
     */
    public void setContext(ContextVO aParentContext) {
        // The parent must not be null. Feed and programme are copied from it, and the episode slot
        // is filled with this episode's own id, so the context points at exactly this episode.
        contextVO = new ContextVO(aParentContext.getFeed(), aParentContext.getProgramme(), this.id);
        // The stamp marks the moment the context was attached, not the time the feed was fetched.
        contextVO.setLastFeedUpdateTimestamp(System.currentTimeMillis());
        // Carried over separately because the three-argument ContextVO constructor leaves
        // programmeFeedId unset. isLastWatched is not copied and stays false.
        contextVO.setProgrammeFeedId(aParentContext.getProgrammeFeedId());
    }

    /**
     * Returns null before setContext has been called.
     */
    public ContextVO getContext() {
        return contextVO;
    }

}

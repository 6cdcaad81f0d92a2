/*
 * Parses a programme XML node into a programme record with its episode list, and turns those
 * episodes into items for display. The constructor walks the node's children. A "Programme" child
 * is flattened into three maps (top-level fields, LatestEpisode and AdditionalInfo), which are
 * then copied into fields. An "Episodes" child becomes one EpisodeData per child node. setContext
 * builds this programme's ContextVO and passes it to the current episodes; setDataItems adopts
 * another ProgrammeData's episodes and re-stamps them with this object's AD flag and context, so
 * calling setContext first keeps those episodes from receiving a null context. getViewItemsVO then
 * copies each episode, together with programme-level title, genres, episode count and AD flag,
 * into a FeedModelProgrammeDataItem.
 */
package com.valbelio.itvplayer.content.feed;

import com.valbelio.itvplayer.utils.DateHelper;
import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The AD flag required by IADAwareData is never read from the XML; it is set through
 * setIsADContent and copied onto episodes and view items.
 */
public class ProgrammeData extends ViewItemDataProvider implements Serializable, FeedResponseDataItem, IADAwareData {

    private static final long serialVersionUID = -551936996618218633L;
    private static final String TAG = ProgrammeData.class.getSimpleName();
    private static final boolean DEBUG = false;

    /**
     * These empty defaults only last until parseProgrammeDataDetails runs, which overwrites each
     * field with a map lookup, so any element absent from the XML leaves its field null rather
     * than "".
     */
    private String programmeTitle = "";
    private String programmeID = "";
    /**
     * Production Id of the programme
     */
    private String productionId = "";
    private String imageURI = "";
    private String genres = "";
    private String shortSynopsis = "";
    private String longSynopsis = "";
    /**
     * id of the latest episode
     */
    private String latestEpisodeId = "";
    /**
     * Parsed from the LatestEpisode Date and Time elements; the getters use it only as a fallback
     * when the latest episode cannot be found in the episode list.
     */
    private GregorianCalendar latestEpisodeDate;
    private String latestEpisodeTime = "";
    private String additionalInfoText = "";
    private String additionalInfoUri = "";
    private int additionalInfoEpisodeCount;
    private String additionalInfoChannel = "";
    private String additionalInfoHeaderText = "";
    private String additionalInfoSynopsisText = "";
    /**
     * Stays null until an Episodes element is parsed or setDataItems supplies a list;
     * getViewItemsVO treats null differently from an empty list.
     */
    private ArrayList<EpisodeData> episodes;
    //Context Info carries your Location information ( Feed / Programme )
    private ContextVO contextVO;
    private boolean isADContent;

    /**
     * Construct with a programme template node
     *
     * @param aProgrammeDetailNode the node
     */
    public ProgrammeData(Node aProgrammeDetailNode) {

        // fetch the programme node detailing information.
        for (int j = 0; j < aProgrammeDetailNode.getChildNodes().getLength(); j++) {
            // The Programme and Episodes children fill separate fields, so their order in the XML
            // does not matter, but a second Episodes element replaces the list built from the
            // first.
            Node currentNode = aProgrammeDetailNode.getChildNodes().item(j);
            if (currentNode.getNodeName().equalsIgnoreCase("Programme")) {
                parseProgrammeDataDetails(currentNode);
            } else if (currentNode.getNodeName().equalsIgnoreCase("Episodes")) {
                episodes = new ArrayList<EpisodeData>();
                NodeList episodesList = currentNode.getChildNodes();
                for (int i = 0; i < episodesList.getLength(); i++) {
                    // Every child node becomes an EpisodeData, with no filtering by node type, so
                    // whatever EpisodeData does with each node decides how whitespace text nodes
                    // end up.
                    episodes.add(new EpisodeData(episodesList.item(i)));
                }
            }
        }
    }

    /**
     * parses the programme data node detail xml response.
     *
     * @param aParentNode the programme data detail xml node.
     */
    private void parseProgrammeDataDetails(Node aParentNode) {
        NodeList programmeDetails = aParentNode.getChildNodes();
        // create maps for the three data items ( programme, last episode, and additional hub info )
        HashMap<String, Object> programmeMap = new HashMap<String, Object>();
        HashMap<String, Object> lastEpisodeMap = new HashMap<String, Object>();
        HashMap<String, Object> additionalInfoMap = new HashMap<String, Object>();
        for (int k = 0; k < programmeDetails.getLength(); k++) {
            Node mNode = programmeDetails.item(k);
            // A node with at most one child, such as <Title>News</Title> whose single child is its
            // text, is treated as a scalar and stored as "Title" -> "News". Bare text nodes also
            // land here under their node name, but nothing reads those keys. A repeated element
            // name overwrites the earlier value.
            if (mNode.getChildNodes().getLength() <= 1) {
                programmeMap.put(mNode.getNodeName(), mNode.getTextContent());
            } else {
                // Nodes with several children are treated as groups; only LatestEpisode and
                // AdditionalInfo groups are kept, and children of any other group are dropped.
                NodeList innerprogrammeDetails = mNode.getChildNodes();
                for (int l = 0; l < innerprogrammeDetails.getLength(); l++) {
                    Node mInnerNode = innerprogrammeDetails.item(l);
                    if (mNode.getNodeName().equalsIgnoreCase("LatestEpisode")) {
                        lastEpisodeMap.put(mInnerNode.getNodeName(), mInnerNode.getTextContent());
                    } else if (mNode.getNodeName().equalsIgnoreCase("AdditionalInfo")) {
                        additionalInfoMap.put(mInnerNode.getNodeName(), mInnerNode.getTextContent());
                    }
                }
            }
        }

        // init attribute properties.
        programmeTitle = (String) programmeMap.get("Title");
        imageURI = (String) programmeMap.get("ImageUri");
        genres = (String) programmeMap.get("Genres");
        programmeID = (String) programmeMap.get("Id");
        shortSynopsis = (String) programmeMap.get("ShortSynopsis");
        longSynopsis = (String) programmeMap.get("LongSynopsis");
        productionId = (String) programmeMap.get("ProductionId");

        latestEpisodeId = (String) lastEpisodeMap.get("Id");
        latestEpisodeTime = (String) lastEpisodeMap.get("Time");
        // The date is built from both the Date and Time strings, so the time string must be read
        // first, as it is on the line above.
        latestEpisodeDate = DateHelper.getDateObjectByDateandTimeStrings((String) lastEpisodeMap.get("Date"), latestEpisodeTime);

        additionalInfoText = (String) additionalInfoMap.get("Text");
        additionalInfoUri = (String) additionalInfoMap.get("Uri");
        // EpisodeCount arrives as text, for example "12" becomes 12; if AdditionalInfo or its
        // EpisodeCount child is missing, parseInt receives null and the NumberFormatException
        // propagates out of the constructor.
        additionalInfoEpisodeCount = Integer.parseInt((String) additionalInfoMap.get("EpisodeCount"));
        additionalInfoChannel = (String) additionalInfoMap.get("Channel");
        additionalInfoHeaderText = (String) additionalInfoMap.get("AdditionalHeaderText");
        additionalInfoSynopsisText = (String) additionalInfoMap.get("AdditionalHeaderText");
        additionalInfoSynopsisText = (String) additionalInfoMap.get("AdditionalSynopsisText");
    }

    /* (non-Javadoc).
     * @see com.valbelio.itvplayer.content.feed.ViewItemDataProvider#getViewItemsVO()
     */
    @Override
    public ArrayList<ViewItemData> getViewItemsVO() {
        // Each view item copies values at call time, so later changes to episodes or to the AD
        // flag are not reflected in items already returned.
        ArrayList<ViewItemData> viewItems;
        ArrayList<EpisodeData> dataItems = episodes;
        if (dataItems != null) {
            viewItems = new ArrayList<ViewItemData>();
            for (int i = 0; i < dataItems.size(); i++) {
                EpisodeData episodeVo = dataItems.get(i);
                // Both group and type are set to the episode type, the index is the episode's
                // position in the list, episodesAvailable is the programme-wide count rather than
                // a per-episode value, and lastWatchedDate is left null.
                ViewItemData viewItemVo = new FeedModelProgrammeDataItem(episodeVo.getEpisodeId(), episodeVo.getProductionID(),
                        FeedModelProgrammeDataItem.TYPE_EPISODE, FeedModelProgrammeDataItem.TYPE_EPISODE, i,
                        programmeTitle, episodeVo.getEpisodeTitle(), genres, episodeVo.getShortSynopsis(),
                        episodeVo.getPosterFrameURL(), episodeVo.getAdditionalInfoChannel(), episodeVo.getDuration(),
                        episodeVo.getLastBroadcastDate(), episodeVo.getLastBroadcastTime(), episodeVo.getDaysRemainaing(),
                        getAdditionalInfoEpisodeCount(), null,
                        episodeVo.getDentonId(), episodeVo.getDentonRating(),
                        episodeVo.getDentonCustomRating(),
                        isADContent, episodeVo.getContext());
                viewItems.add(viewItemVo);
            }
        } else {
            // Returning null instead of an empty list signals that no episode list was ever parsed
            // or set.
            viewItems = null;
        }
        return viewItems;
    }

    @Override
    public String getTitle() {
        return programmeTitle;
    }

    public String getLatestEpisodeTitle() {
        // getLatestEpisode does a linear scan and is called twice here; the title is null when no
        // episode matches the latest episode id.
        return getLatestEpisode() != null ? getLatestEpisode().getEpisodeTitle() : null;
    }

    /* (non-Javadoc).
     * @see com.valbelio.itvplayer.content.feed.ViewItemDataProvider#setDataItems(java.util.ArrayList)
     */
    @Override
    public void setDataItems(ArrayList<FeedResponseDataItem> dataItems) {
        // Only the first element is used and it must be a ProgrammeData, otherwise the cast throws
        // ClassCastException; a null or empty list leaves this object unchanged.
        if (dataItems != null && dataItems.size() > 0) {
            final ProgrammeData programme = (ProgrammeData) dataItems.get(0);
            // The list is taken by reference, so this object and the source ProgrammeData share
            // the same ArrayList and the same EpisodeData instances.
            this.episodes = programme.getEpisodes();
            if (this.episodes != null && contextVO != null) {
            }

            if (episodes != null) {
                for (int i = 0; i < episodes.size(); i++) {
                    // The adopted episodes are re-stamped with this object's AD flag and context,
                    // overriding whatever the source programme had set.
                    episodes.get(i).setIsADContent(isADContent);
                    episodes.get(i).setContext(contextVO);
                }
            }
            // The timestamp is recorded only when a context exists, marking when this programme's
            // episodes were last refreshed.
            if (contextVO != null) contextVO.setLastFeedUpdateTimestamp(System.currentTimeMillis());
        }
    }

    /**
     * getGenres :
     *
     * @return String the programme data genres
     */
    public String getGenres() {
        return genres;
    }

    /**
     * getImageURI :
     *
     * @return String the programme data image uri
     */
    public String getImageURI() {
        return imageURI;
    }

    /**
     * getLatestEpisode :
     *
     * @return EpisodeData the latest episode data.
     */
    public EpisodeData getLatestEpisode() {
        // Matches episodes by id and returns the first match; the result is null when there is no
        // latest id, no episode list, or no match.
        if (getLatestEpisodeId() != null && getEpisodes() != null) {
            for (EpisodeData episodeData : getEpisodes()) {
                if (episodeData.getID().equals(getLatestEpisodeId())) {
                    return episodeData;
                }
            }
        }

        return null;
    }

    /**
     * getLongSynopsis :
     *
     * @return String the programme data synopsis
     */
    public String getLongSynopsis() {
        return longSynopsis;
    }

    /**
     * getProgrammeID :
     *
     * @return String the programme data id
     */
    public String getProgrammeID() {
        return programmeID;
    }

    /**
     * getProductionID :
     *
     * @return String the programme data production id.
     */
    public String getProductionID() {
        return productionId;
    }

    /**
     * getShortSynopsis :
     *
     * @return String the programme data short synopsis
     */
    public String getShortSynopsis() {
        return shortSynopsis;
    }

    /**
     * getLatestEpisodeId :
     *
     * @return String the latest episode id
     */
    private String getLatestEpisodeId() {
        return latestEpisodeId;
    }

    /**
     * getLatestEpisodeDate :
     *
     * @return GregorianCalendar the latest episode date
     */
    public GregorianCalendar getLatestEpisodeDate() {
        // The matched episode's own date is preferred; the date parsed from the LatestEpisode
        // element is used only when no episode matches.
        return getLatestEpisode() != null ? getLatestEpisode().getDate() : latestEpisodeDate;
    }

    /**
     * getLatestEpisodeTime :
     *
     * @return String the latest episode time
     */
    public String getLatestEpisodeTime() {
        return getLatestEpisode() != null ? getLatestEpisode().getTime() : latestEpisodeTime;
    }

    /**
     * getAdditionalInfoText :
     *
     * @return String this item's additional info text ( hub feed data item )
     */
    public String getAdditionalInfoText() {
        return additionalInfoText;
    }

    /**
     * getAdditionalInfoUri :
     *
     * @return String this item's additional info uri
     */
    public String getAdditionalInfoUri() {
        return additionalInfoUri;
    }

    /**
     * getAdditionalInfoEpisodeCount :
     *
     * @return int the additional info count. ( number of programme episodes available )
     */
    public int getAdditionalInfoEpisodeCount() {
        return additionalInfoEpisodeCount;
    }

    /**
     * getAdditionalInfoChannel :
     *
     * @return String the programme data channel identifier
     */
    public String getAdditionalInfoChannel() {
        return additionalInfoChannel;
    }

    /**
     * getAdditionalInfoHeaderText :
     *
     * @return String the additional header text
     */
    public String getAdditionalInfoHeaderText() {
        return additionalInfoHeaderText;
    }

    /**
     * getAdditionalInfoSynopsisText :
     *
     * @return String the additional synopsis text
     */
    public String getAdditionalInfoSynopsisText() {
        return additionalInfoSynopsisText;
    }

    /**
     * getEpisodes :
     *
     * @return ArrayList<EpisodeData> the episodes for this programmedata
     */
    public ArrayList<EpisodeData> getEpisodes() {
        return this.episodes;
    }

    /**
     * hasEpisodes :
     * is the programme data a set.
     *
     * @return boolean true if has episodes.
     */
    private boolean hasEpisodes() {
        // hasEpisodes is only read by toString, where it reports whether a non-empty episode list
        // is present.
        return episodes != null && episodes.size() > 0 ? true : false;
    }

    public void setIsADContent(boolean isAD) {
        this.isADContent = isAD;
    }

    @Override
    public boolean isADContent() {
        return isADContent;
    }

    public void setContext(final ContextVO aParentContext) {
        // A fresh ContextVO is made on each call from the parent's feed and this programme's id,
        // so aParentContext must be non-null and the programme id should already be parsed.
        contextVO = new ContextVO(aParentContext.getFeed(), this.programmeID);

        // The programme feed id is taken from the latest episode id parsed out of the
        // LatestEpisode element.
        contextVO.setProgrammeFeedId(this.latestEpisodeId);

        // Only the episodes present at this moment get the new context; episodes adopted later
        // through setDataItems are stamped there instead.
        if (this.episodes != null) {
            for (int i = 0; i < this.episodes.size(); i++) {
                episodes.get(i).setContext(this.contextVO);
            }
        }
    }

    public ContextVO getContext(){
        return contextVO;
    }

    // Override toString method indicating data item attributes.
    @Override
    public String toString() {
        // The getters are used for date and time, so the printed values may come from the matched
        // latest episode rather than the parsed fields.
        String string = "\n";
        string = string + "==============================" + "\n";
        string = string + "Title: " + programmeTitle + " :: " + "\n";
        string = string + "Programme ID: " + programmeID + " :: " + "\n";
        string = string + "Production ID: " + productionId + " :: " + "\n";
        string = string + "Image: " + imageURI + " :: " + "\n";
        string = string + "Genres: " + genres + " :: " + "\n";
        string = string + "Short Synopsis: " + shortSynopsis + " :: " + "\n";
        string = string + "Long Synopsis: " + longSynopsis + " :: " + "\n";
        string = string + "Last Episode Id: " + latestEpisodeId + " :: " + "\n";
        string = string + "Last Episode Date: " + getLatestEpisodeDate() + " :: " + "\n";
        string = string + "Last Episode Time: " + getLatestEpisodeTime() + " :: " + "\n";
        string = string + "Additional Info Text: " + additionalInfoText + " :: " + "\n";
        string = string + "Additional Info Uri: " + additionalInfoUri + " :: " + "\n";
        string = string + "Additional Info Count: " + additionalInfoEpisodeCount + " :: " + "\n";
        string = string + "Additional Info Channel: " + additionalInfoChannel + " :: " + "\n";
        string = string + "Additional Info Header Text: " + additionalInfoHeaderText + " :: " + "\n";
        string = string + "Additional Info Synopsis Text: " + additionalInfoSynopsisText + " :: " + "\n";
        if (contextVO != null) {
            string = string + "contextVO: " + contextVO.getFeed() + " :: " + contextVO.getProgramme() + " :: " + contextVO.getFeed() + " :: " + "\n";
        } else {
            string = string + "contextVO: no defined yet" + " :: " + "\n";
        }
        string = string + "EPISODES: " + hasEpisodes() + " :: " + "\n";
        string = string + "==============================";
        return string;

    }

}

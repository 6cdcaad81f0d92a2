package com.valbelio.itvplayer.content.feed;

import com.valbelio.itvplayerlibrary.shared.properties.LibraryProperties;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;

import java.util.HashMap;

/**
 *
 * MasterFeedData encapsulates the physical representation of the feeds links for the currently
 * configured version of the Player.
 *
 */
public class MasterFeedData {

    private static final String TAG = MasterFeedData.class.getSimpleName();

    // Physical link attributes
    public static String feedUrlAtoZ;
    /**
     * The URL fields are static but written by every constructor call, so building a second
     * instance overwrites them for every reader.
     */
    private static String feedUrlCrucial;
    private static String feedUrlItv1;
    private static String feedUrlItv2;
    private static String feedUrlItv3;
    private static String feedUrlItv4;
    private static String feedUrlCitv;
    private static String feedUrlAudioDescribe;
    private static String feedUrlMostWatched;
    private static String feedUrlSearch;
    private static String feedUrlItvBe;
    /**
     * Like feedUrlAtoZ, readable outside this class; this class sets it only in initLinks, during
     * construction.
     */
    public static String feedUrlProgrammeInfo;

    // Local properties
    private final LibraryProperties libraryProperties;

    private HashMap<String, FeedData> feeds = null;

    private MasterFeedData(LibraryProperties libraryProperties) {
        this.libraryProperties = libraryProperties;
        feeds = new HashMap<String, FeedData>();
        // Must run before hardInitMasterFeed, which reads these static URLs when creating each
        // FeedData.
        initLinks();
    }

    public MasterFeedData(LibraryProperties libraryProperties, String broadcaster) {
        this(libraryProperties);
        // this(...) has already run initLinks, so the feeds added here get the current URLs.
        hardInitMasterFeed();
    }

    /**
     * initLinks :
     * maps and inits the feed link variable attributes to the library properties mapped link value.
     *
     */
    private void initLinks() {
        feedUrlCrucial = libraryProperties.getMfdLinkCrucial();
        feedUrlItv1 = libraryProperties.getMfdLinkITV1();
        feedUrlItv2 = libraryProperties.getMfdLinkITV2();
        feedUrlItvBe = libraryProperties.getMfdLinkITVBE();
        feedUrlItv3 = libraryProperties.getMfdLinkITV3();
        feedUrlItv4 = libraryProperties.getMfdLinkITV4();
        feedUrlCitv = libraryProperties.getMfdLinkCITV();
        feedUrlAudioDescribe = libraryProperties.getMfdLinkAD();
        feedUrlMostWatched = libraryProperties.getMfdLinkMostWatched();
        feedUrlProgrammeInfo = libraryProperties.getMfdLinkProgrammeInfo();
        feedUrlSearch = libraryProperties.getMfdLinkSearch();
        // The A to Z link gets no entry in the feed map; it is reachable only through this public
        // static field.
        feedUrlAtoZ = libraryProperties.getMfdLinkAtoZ();
    }

    /**
     * hardInitMasterFeed :
     * this method will hard (version) define and add the Master Feed Links that are currently
     * configured.
     *
     */
    private void hardInitMasterFeed() {
        addFeed("crucial", new FeedData("CRUCIAL CATCHUP", feedUrlCrucial, "crucial", ""));
        addFeed("channel1", new FeedData("ITV1", feedUrlItv1, "channel1", ""));
        addFeed("channel2", new FeedData("ITV2", feedUrlItv2, "channel2", ""));
        addFeed("itvbe", new FeedData("ITVBE", feedUrlItvBe, "itvbe", ""));
        addFeed("channel3", new FeedData("ITV3", feedUrlItv3, "channel3", ""));
        addFeed("channel4", new FeedData("ITV4", feedUrlItv4, "channel4", ""));
        addFeed("citv", new FeedData("CITV", feedUrlCitv, "citv", ""));
        addFeed("ad", new FeedData("AD", feedUrlAudioDescribe, "ad", ""));
        addFeed("search", new FeedData("SEARCH", feedUrlSearch, "search", ""));
        // The only entry built as DeepLinkFeedData, pointing at the programme info link.
        addFeed("deeplinking", new DeepLinkFeedData("DEEP_LINKING", feedUrlProgrammeInfo, "deeplinking", ""));
        addFeed("mostwatched", new FeedData("MOST WATCHED", feedUrlMostWatched, "mostwatched", ""));
    }

    /**
     * addFeed :
     * adds a feed to the Master Feed object.
     *
     * @param feedid String the id
     * @param feed   FeedData the feed
     */
    public void addFeed(String feedid, FeedData feed) {
        if (feeds == null) feeds = new HashMap<>();
        DebugLog.d(TAG, "FEED_MODEL :: adding Feed to the Master Feed Object:" + feedid);
        // An existing feed under the same id is replaced.
        feeds.put(feedid, feed);
    }

    /**
     * getFeed :
     * gets a Feed based upon the configured feed id
     *
     * @param feedid String feed id
     * @return FeedData the feed for the feedid
     */
    public FeedData getFeed(String feedid) {
        // Unknown ids give null, so callers must check the result.
        return feeds != null ? feeds.get(feedid) : null;
    }
}

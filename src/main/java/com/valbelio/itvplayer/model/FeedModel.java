package com.valbelio.itvplayer.model;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.ItvPlayerPreferences;
import com.valbelio.itvplayer.connectivity.HttpGetFeed;
import com.valbelio.itvplayer.content.feed.ContextVO;
import com.valbelio.itvplayer.content.feed.DataProvider;
import com.valbelio.itvplayer.content.feed.FeedData;
import com.valbelio.itvplayer.content.feed.FeedModelProgrammeDataItem;
import com.valbelio.itvplayer.content.feed.FeedResponseDataItem;
import com.valbelio.itvplayer.content.feed.MasterFeedData;
import com.valbelio.itvplayer.content.feed.ProgrammeData;
import com.valbelio.itvplayer.content.feed.UserMessagingData;
import com.valbelio.itvplayer.content.feed.UserMessagingDataProvider;
import com.valbelio.itvplayer.content.feed.UserMessagingFeedData;
import com.valbelio.itvplayer.content.feed.ViewItemDataProvider;
import com.valbelio.itvplayer.content.feed.WhatsOnDataProvider;
import com.valbelio.itvplayer.content.feed.WhatsOnFeedData;
import com.valbelio.itvplayer.content.feed.WhatsOnTimedDataImpl;
import com.valbelio.itvplayer.content.feed.xml.namespace.ITVNamespaceContext;
import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;
import com.valbelio.itvplayerlibrary.shared.properties.LibraryProperties;
import com.valbelio.itvplayerlibrary.shared.properties.PropertiesReader;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringReader;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * The information in the FeedModel class can be arranged in the following order of hierarchy:
 * Feed -> Programme -> Episode.
 * 
 * Feed:
 * A feed is a stream of data with the same or similar data structure. A particular feed may also
 * point to a list of programmes, each of whose data is contained in its own feed.
 * 
 * Programme:
 * A programme points to a lower level in the data structure and contains one or more episodes.
 * 
 * Episode:
 * This is the lowest level within the hierarchy; it points to the data required to playback the programme via the player.
 */
public class FeedModel implements HttpGetFeed.HttpGetFeedListener {

    private static final String TAG = FeedModel.class.getSimpleName();

    public static final String CHANNEL_1_FEED = "channel1";
    public static final String CHANNEL_2_FEED = "channel2";
    public static final String CHANNEL_3_FEED = "channel3";
    public static final String CHANNEL_4_FEED = "channel4";
    public static final String CHANNEL_BE_FEED = "itvbe";
    public static final String CHANNEL_CITV_FEED = "citv";
    public static final String CHANNEL_AD_FEED = "ad";
    public static final String CHANNEL_1_NAME = "ITV1";
    public static final String CHANNEL_2_NAME = "ITV2";
    public static final String CHANNEL_3_NAME = "ITV3";
    public static final String CHANNEL_4_NAME = "ITV4";
    public static final String CHANNEL_BE_NAME = "ITVBE";
    public static final String CHANNEL_CITV_NAME = "CITV";
    public static final String CHANNEL_AD_NAME = "AD";
    /**
     * ITV1's playlist suffix is "itv", the same string as BROADCASTER, not "itv1".
     */
    public static final String PLAYLIST_SUFFIX_ITV1 = "itv";
    public static final String PLAYLIST_SUFFIX_ITV2 = "itv2";
    public static final String PLAYLIST_SUFFIX_ITV3 = "itv3";
    public static final String PLAYLIST_SUFFIX_ITV4 = "itv4";
    public static final String PLAYLIST_SUFFIX_ITVBE = "itvbe";
    public static final String PLAYLIST_SUFFIX_CITV = "citv";

    public static final String DEEP_LINKING_FEED = "deeplinking";

    public static final String SEARCH_FEED = "search";
    public static final String MOST_WATCHED_FEED = "mostwatched";
    public static final String CRUCIAL_FEED = "crucial";

    private static final String A_TO_Z_FEED = "atoz";
    private static final String BY_DATE_FEED = "bydate";
    private static final String MASTER_FEED = "FEED_MASTER";
    private static final String CHANNEL_FEED = "channel";
    private static final String EPISODE_INFO_FEED = "episode";
    private static final String PROGRAMME_INFO_FEED = "programme";
    private static final String LAST_WATCHED_FEED = "lastwatched";

    private static final String FEED_PARAM_NAME_BROADCASTER = "broadcaster";
    /**
     * Appended as an extra path segment, before the broadcaster query is added.
     */
    private static final String FEED_FLAG_NAME_AD = "/AD";

    private static final String BROADCASTER = "itv";

    private static final String EXTRA_FEED_RESPONSE_TYPE = "extraFeedModelResultArray";
    private static final String EXTRA_FEED_PROVIDER = "extraFeedModelProvider";
    private static final String EXTRA_FEED_SERVICE_SUCCESS = "extraFeedServiceSuccess";
    private static final String EXTRA_FEED_SERVICE_STATUS_CODE = "extraFeedServiceStatusCode";
    private static final String EXTRA_FEED_SERVICE_STATUS_MSG = "extraFeedServiceStatusMessage";


    /**
     * The order of these constants matters: sendDataReadyMessage sends ordinals and
     * handleSuccessMessage indexes values() with them. Add new constants at the end so existing
     * ordinals stay the same.
     */
    public enum MessageType {
        ProgrammeFeedUpdate,        // Feed or channel feed data has become available.
        WhatsOnFeedUpdate,          // What's on is updated
        UserMessagingFeedUpdate,    // user messaging is updated.
    }

    /**
     * The same ordinal rule as MessageType applies here, through sendDataErrorMessage and
     * handleErrorMessage.
     */
    public enum RequestResponseType {
        MasterFeed, ProgrammeFeed, WhatsOnFeed,UserMessagingFeed;
    }

    /**
     * Maps each in-flight getter to its provider. A callback only counts while its getter is in
     * this map, because notifySuccess and notifyFailure ignore any getter that is no longer here.
     * Removing an entry is how a request is retired or cancelled.
     */
    private final ConcurrentHashMap<HttpGetFeed, DataProvider> httpGetFeedRequestQueue = new ConcurrentHashMap<>();
    private final OnViewDataReadyHandler onViewDataReadyHandler;
    private static FeedModel instance;
    private MasterFeedData masterFeedData;
    private String broadcaster;
    private final Object dataLock = new Object();
    private WhatsOnFeedData whatsOnFeedData;
    private UserMessagingFeedData userMessagingFeedData;

    private FeedModel() {
        // Handler() binds to the calling thread's Looper, so the first getInstance call must come
        // from a thread that has one. Every notifyDataReady and notifyDataFailure then runs on
        // that thread.
        onViewDataReadyHandler = new OnViewDataReadyHandler(this);
        // broadcaster is still null at this point; init later replaces this object with one built
        // after broadcaster is set.
        masterFeedData = createMasterFeedData();
        whatsOnFeedData = new WhatsOnFeedData();
        userMessagingFeedData = new UserMessagingFeedData();
    }

    private void addGetterToRequestQueue(HttpGetFeed aGetter, DataProvider aProvider) {
        httpGetFeedRequestQueue.put(aGetter, aProvider);
    }

    private void removeGetterFromRequestQueue(HttpGetFeed aGetter) {
        httpGetFeedRequestQueue.remove(aGetter);
    }

    private void cancelGetterRequests(RequestResponseType aResponseType, DataProvider aProvider) {
        // ConcurrentHashMap iterators allow the current key to be removed, so removing inside this
        // loop does not throw ConcurrentModificationException.
        for (HttpGetFeed feedRequest : httpGetFeedRequestQueue.keySet()) {
            if (feedRequest.getResponseType() == aResponseType
                    && getProviderFromRequestQueue(feedRequest) == aProvider) {
                // ensure any previous requests are stopped
                feedRequest.getRequest().stopRequest();
                removeGetterFromRequestQueue(feedRequest);
            }
        }
    }

    private DataProvider getProviderFromRequestQueue(HttpGetFeed aGetter) {
        return httpGetFeedRequestQueue.get(aGetter);
    }

    private void handleSuccessMessage(Message msg) {
        // The same bundle key holds a MessageType ordinal on success but a RequestResponseType
        // ordinal on error, so the order of both enums must match what the senders wrote.
        MessageType messageType = MessageType.values()[msg.getData().getInt(EXTRA_FEED_RESPONSE_TYPE, -1)];
        DebugLog.d(TAG, "FEED_MODEL :: handleMessage :: success: messageType: " + messageType);

        switch (messageType) {
            case ProgrammeFeedUpdate: {
                DataProvider provider = (DataProvider) msg.getData().getSerializable(EXTRA_FEED_PROVIDER);
                provider.notifyDataReady();
                break;
            }
            case WhatsOnFeedUpdate: {
                DataProvider whatsOnProvider = (DataProvider) msg.getData().getSerializable(EXTRA_FEED_PROVIDER);
                whatsOnProvider.notifyDataReady();
                break;
            }
            case UserMessagingFeedUpdate:{
                DataProvider userMessagingProvider = (DataProvider) msg.getData().getSerializable(EXTRA_FEED_PROVIDER);
                userMessagingProvider.notifyDataReady();
                break;
            }
        }
    }

    private void handleErrorMessage(Message msg) {
        // Decoded as RequestResponseType because sendDataErrorMessage writes that enum's ordinal;
        // reordering its constants would send errors to the wrong branch.
        RequestResponseType requestType = RequestResponseType.values()[msg.getData().getInt(EXTRA_FEED_RESPONSE_TYPE, -1)];
        DebugLog.d(TAG, "FEED_MODEL :: handleMessage :: error: requestType: " + requestType);

        switch (requestType) {

            case ProgrammeFeed: {
                DataProvider provider = (DataProvider) msg.getData().getSerializable(EXTRA_FEED_PROVIDER);
                provider.notifyDataFailure();
                break;
            }
            case WhatsOnFeed:{
                DataProvider whatsOnProvider = (DataProvider) msg.getData().getSerializable(EXTRA_FEED_PROVIDER);
                whatsOnProvider.notifyDataFailure();
                break;
            }

            case UserMessagingFeed:{
                DataProvider userMessagingProvider = (DataProvider) msg.getData().getSerializable(EXTRA_FEED_PROVIDER);
                userMessagingProvider.notifyDataFailure();
                break;
            }
        }

    }

    private MasterFeedData createMasterFeedData() {
        final LibraryProperties libraryProperties = new LibraryProperties(PropertiesReader.getInstance());
        return new MasterFeedData(libraryProperties, broadcaster);
    }

    /**
     * The handler is static and holds only a WeakReference, so queued messages do not keep the
     * FeedModel alive. If the model has been collected, handleMessage drops the message.
     */
    private static final class OnViewDataReadyHandler extends Handler {

        private final WeakReference<FeedModel> reference;

        private OnViewDataReadyHandler(FeedModel model) {
            reference = new WeakReference<>(model);
        }

        @Override
        public void handleMessage(Message msg) {
            
            FeedModel model = reference.get();
            if (model != null) {

                // A message without the success flag is handled as an error.
                boolean success = msg.getData().getBoolean(EXTRA_FEED_SERVICE_SUCCESS, false);
                if (success) {
                    model.handleSuccessMessage(msg);
                } else {
                    model.handleErrorMessage(msg);
                }
            }
        }
    }

    // Get an instance
    public static synchronized FeedModel getInstance() {
        if (instance == null) {
            instance = new FeedModel();
            // Passing null makes init read the broadcaster from ItvPlayerPreferences.
            instance.init(null);
        }
        return instance;
    }

    private void init(String newBroadcaster) {
        // A null argument falls back to the stored preference, so reset() and getInstance() both
        // pick up the saved broadcaster.
        if (newBroadcaster != null) {
            broadcaster = newBroadcaster;
        }
        else {
            broadcaster = getBroadcaster();
        }
        initMasterFeedData();
        whatsOnFeedData = new WhatsOnFeedData();
    }

    public void reset() {
        reset(null);
    }

    public void reset(String newBroadcaster) {
        // broadcaster is cleared first, so the next line builds master feed data with no
        // broadcaster; init then sets it and builds the data again. The what's-on and
        // user-messaging objects are replaced, so listeners registered on the old ones are not
        // carried over.
        broadcaster = null;
        masterFeedData = createMasterFeedData();
        whatsOnFeedData = new WhatsOnFeedData();
        userMessagingFeedData = new UserMessagingFeedData();
        init(newBroadcaster);
    }

    public void removeMessagingDataReadyListener(UserMessagingDataProvider.OnUserMessagingDataReadyListener aListener) {
        if(userMessagingFeedData!=null){
            userMessagingFeedData.removeListener(aListener);
        }
    }

    public void initiateUserMessageRefresh(boolean aForcedUpdate, UserMessagingDataProvider.OnUserMessagingDataReadyListener aListener) {
        final String NITIS_CHECK_TIMEOUT_PROPERTY = "user_messaging_check_timeout";
        if(userMessagingFeedData == null){
            userMessagingFeedData = new UserMessagingFeedData();
        }

        if(aForcedUpdate){
            DebugLog.d(TAG, "GET USER MESSAGING(FORCED)");
            userMessagingFeedData.resetFeed();
            userMessagingFeedData.addListener(aListener);
            getUserMessagingFeedData(userMessagingFeedData);
        }
        else {
            // A timestamp of 0 means the feed never loaded. currentTime minus 0 always exceeds the
            // timeout, so the first call always fetches.
            long lastDataUpdateTimestamp = userMessagingFeedData.getLastFeedUpdateTimestamp();
            long currentTime = System.currentTimeMillis();
            // Integer.parseInt throws NumberFormatException if the property is missing or is not a
            // whole number.
            int checkTimeout = Integer.parseInt(PropertiesReader.getInstance().getProperty(NITIS_CHECK_TIMEOUT_PROPERTY));
            // The timeout is in seconds and converted in int arithmetic: 300 gives 300000 ms. When
            // the data is still fresh nothing is requested and aListener is not registered, so no
            // callback arrives and the caller reads getUserMessage directly.
            if ((currentTime - lastDataUpdateTimestamp) > (checkTimeout * 1000)) {
                if (lastDataUpdateTimestamp == 0) {
                    DebugLog.d(TAG, "USER MESSAGING DATA NOT INITIALIZED YET");
                } else {
                    DebugLog.d(TAG, "USER MESSAGING CHECK TIMED OUT");
                }

                userMessagingFeedData.resetFeed();
                userMessagingFeedData.addListener(aListener);
                getUserMessagingFeedData(userMessagingFeedData);
            }
        }
    }


    public UserMessagingData getUserMessage() {
        return userMessagingFeedData.getUserMessage();
    }

    public @Nullable WhatsOnTimedDataImpl getWhatsOnData(String channelName, WhatsOnDataProvider.Callback callback) {
        if(whatsOnFeedData == null){
            whatsOnFeedData = new WhatsOnFeedData();
        }

        long lastDataUpdateTimestamp = whatsOnFeedData.getLastFeedUpdateTimestamp();
        long currentTime = System.currentTimeMillis();
        int cacheTimeout = Integer.parseInt(PropertiesReader.getInstance().getProperty("cache_timeout"));
        // If the cache is fresh (strictly under cache_timeout seconds), there are three outcomes.
        // It returns the current entry if one exists. It reports failure at once if the channel
        // has a feed but nothing is currently on. It fetches if the channel has no feed. If the
        // cache is stale or was never loaded, the whole what's-on feed is reset and fetched again.
        if ((currentTime - lastDataUpdateTimestamp) < (cacheTimeout * 1000)) {

            WhatsOnTimedDataImpl currentlyOn = whatsOnFeedData.getCurrentlyOnVO(channelName);
            DebugLog.d(TAG, "getWhatsOnData: channel name: " + channelName);

            if(currentlyOn!=null){
                DebugLog.d(TAG, channelName + " getWhatsOnData: currentlyOn has data");
                return currentlyOn;
            }
            else if(whatsOnFeedData.hasFeed(channelName)){
                DebugLog.d(TAG, channelName + "getWhatsOnData: whatsOnFeedData has feed, but currentlyOn was null");

                // Failure is reported synchronously, before this method returns null.
                if(callback!=null){
                    callback.onWhatsOnDataFailed();
                }
                return null;
            }
            else {
                DebugLog.d(TAG, channelName + "getWhatsOnData: whatsOnFeedData doesn't have feed, so setting up and requesting");
                whatsOnFeedData.addListener(callback);
                getWhatsOnFeedData(whatsOnFeedData);
            }
        }
        else{
            if (lastDataUpdateTimestamp == 0) {
                DebugLog.d(TAG, channelName + " getWhatsOnData: WHATS ON FEED NOT INITIALIZED YET");
            } else {
                DebugLog.d(TAG, channelName + " getWhatsOnData: WHATS ON FEED TIMED OUT");
            }
            whatsOnFeedData.resetFeed();
            whatsOnFeedData.addListener(callback);
            getWhatsOnFeedData(whatsOnFeedData);
        }
        // null means the result will arrive through the callback, or that a failure has already
        // been reported.
        return null;
    }

    public boolean hasWhatsOnDataFeed(String aChannelName){
        return whatsOnFeedData.hasFeed(aChannelName);
    }

    /**
     * Get HTTP data for people to use by function.
     *
     * @param feedProvider the context identifying the feed and programme.
     * @param aReturnIfAvailable return the cached items directly if they are still current.
     */
    public ArrayList<ViewItemData> getViewItemData(ContextVO feedProvider, ViewItemDataProvider.OnViewDataReadyListener dataReadyListener, boolean aReturnIfAvailable) {

        DebugLog.d(TAG, "getViewItemData iFeed: " + feedProvider.getFeed() + " iProgramme:" + feedProvider.getProgramme() + " iProgrammeFeedId:" + feedProvider.getProgrammeFeedId()
                + " iEpisode:" + feedProvider.getEpisode());

        ArrayList<ViewItemData> itemDataArrayList = null;
        final String FEED_CACHE_TIMEOUT_PROPERTY = "cache_timeout";
        String programmeID = feedProvider.getProgramme();
        
        // Validate feed and programme
        FeedData feedData = masterFeedData.getFeed(feedProvider.getFeed());
        if (feedData == null) {
            DebugLog.w(TAG, "getViewItemData feedData is null for " + feedProvider.getFeed());
            dataReadyListener.onViewDataFailed(null);
            return null;
        }
        ProgrammeData dataProvider = feedData.getProgrammeById(programmeID);
        if (dataProvider == null) {
            DebugLog.e(TAG, "In getViewItemData.  FeedData provider is null, so notifying data retrieval failure. Requested feed was for programme " + programmeID + " and broadcaster was "
                    + getBroadcaster());
            dataReadyListener.onViewDataFailed(null);
            return null;
        }
        
        // Setup listener to be notified of when the data is ready
        dataProvider.addListener(dataReadyListener);

        // Check to see if a new request should be requested from the server or use items that are already in the DataProvider, we
        // do this based on the time interval for the feed compared with the maximum timeout setting.
        ContextVO contextVO = dataProvider.getContext();
        long lastDataUpdateTimestamp = 0;
        // With no context, the timestamp stays 0 and the programme is treated as never loaded.
        if (contextVO != null) {
            lastDataUpdateTimestamp = contextVO.getLastFeedUpdateTimestamp();
        }
        long currentTime = System.currentTimeMillis();
        int cacheTimeout = Integer.parseInt(PropertiesReader.getInstance().getProperty(FEED_CACHE_TIMEOUT_PROPERTY));
        if ((currentTime - lastDataUpdateTimestamp) < (cacheTimeout * 1000)) {
            // A current feed has now been confirmed
            itemDataArrayList = dataProvider.getViewItemsVO();

            // The list is returned directly only when the caller asked for it; otherwise the same
            // items are announced through the listener below.
            if (aReturnIfAvailable && (itemDataArrayList != null)) {
                return itemDataArrayList;
            }
        }
        else {
            if (lastDataUpdateTimestamp == 0) {
                DebugLog.d(TAG, dataProvider.getTitle() + " PROGRAMME FEED NOT INITIALIZED YET");
            }
            else {
                DebugLog.d(TAG, dataProvider.getTitle() + " PROGRAMME FEED TIMED OUT");
            }
        }

        // If there is already some item data queue up a ready message, the listeners should be alive, otherwise, retrieve
        // the data
        if ((itemDataArrayList != null && (itemDataArrayList.size() == dataProvider.getAdditionalInfoEpisodeCount()))) {
            DebugLog.d(TAG, "FEED_MODEL :: getViewItemData(context) :: Returning cached data objects: " + dataProvider.getTitle());
            sendDataReadyMessage(MessageType.ProgrammeFeedUpdate, dataProvider);
        }
        else {
            getProgrammeData(dataProvider, dataReadyListener);
        }

        return null;
    }

    @SuppressWarnings({"SuspiciousMethodCalls"})
    public void removeListener(@Nullable ViewItemData itemData, @Nullable ViewItemDataProvider.OnViewDataReadyListener iViewDataReadyListener) {

        // If either argument is null, this method does nothing.
        if (itemData == null || iViewDataReadyListener == null) {
            return;
        }

        // itemData must be a FeedModelProgrammeDataItem, otherwise the cast throws. A feed missing
        // from masterFeedData does nothing.
        FeedData feed = masterFeedData.getFeed(((FeedModelProgrammeDataItem) itemData).getContext().getFeed());
        if (feed == null) {
            return;
        }
        ProgrammeData programme = feed.getProgrammeById(((FeedModelProgrammeDataItem)itemData).getContext().getProgramme());
        if (programme != null) {
            programme.removeListener(iViewDataReadyListener);
        }
    }

    /**
     * Get HTTP data for people to use by function.
     *
     * @return the cached view items if available and requested, otherwise null
     */
    public ArrayList<ViewItemData> getViewItemData(String aFeedName, ViewItemDataProvider.OnViewDataReadyListener iViewDataReadyListener, boolean aReturnIfAvailable) {
        DebugLog.d(TAG, "getViewItemData aFeedName: " + aFeedName);
        final String FEED_CACHE_TIMEOUT_PROPERTY = "cache_timeout";
        ArrayList<ViewItemData> itemDataArrayList = null;

        // Validate that named feed exists.
        FeedData provider = masterFeedData.getFeed(aFeedName);
        DebugLog.d(TAG, "getViewItemData: feed name: " + aFeedName + " :: provider: " + provider);
        
        if (provider == null) {
            DebugLog.e(TAG, "In getViewItemData.  FeedData provider is null, so notifying data retrieval failure. Requested feed was " + aFeedName + " and broadcaster was "
                    + getBroadcaster());
            // Failure reaches the listener only when the caller is not asking for cached items.
            // With aReturnIfAvailable set, a missing feed returns null without a callback.
            if(!aReturnIfAvailable) {
                iViewDataReadyListener.onViewDataFailed(null);
            }
            return null;
        }

        // Setup listener to be notified of when the data is ready
        provider.addListener(iViewDataReadyListener);

        // Check to see if a new request should be requested from the server or use items that are already in the DataProvider, we
        // do this based on the time interval for the feed compared with the maximum timeout setting.
        long lastDataUpdateTimestamp = provider.getContext().getLastFeedUpdateTimestamp();
        long currentTime = System.currentTimeMillis();
        int cacheTimeout = Integer.parseInt(PropertiesReader.getInstance().getProperty(FEED_CACHE_TIMEOUT_PROPERTY));
        if ((currentTime - lastDataUpdateTimestamp) < (cacheTimeout * 1000)) {
            // A current feed has now been confirmed
            itemDataArrayList = provider.getViewItemsVO();

            if(aReturnIfAvailable && (itemDataArrayList != null)) {
                return itemDataArrayList;
            }
        }
        else {
            if (lastDataUpdateTimestamp == 0) {
                DebugLog.d(TAG, aFeedName + " CHANNEL FEED NOT INITIALIZED YET");
            }
            else {
                DebugLog.d(TAG, aFeedName + " CHANNEL FEED TIMED OUT");
            }
        }

        // Unlike the programme overload, any non-empty cached list is announced again; an empty
        // list triggers a fetch.
        if (itemDataArrayList != null && itemDataArrayList.size() > 0) {
            DebugLog.d(TAG, "FEED_MODEL :: getViewItemData(string) :: Returning cached data objects: " + provider.getTitle());
            sendDataReadyMessage(MessageType.ProgrammeFeedUpdate, provider);
        }
        else {
            getProgrammeData(provider, iViewDataReadyListener);
        }
        return null;
    }

    /**
     * Requests the deep linking feed for the given episode.
     * 
     * @param aSerializedEpisodeId the serialized episode id
     */
    public void getDeepLinkViewItemData(String aSerializedEpisodeId, ViewItemDataProvider.OnViewDataReadyListener aListener) {
        final FeedData provider = masterFeedData.getFeed(DEEP_LINKING_FEED);
        // Without a deeplinking feed nothing is requested and aListener is never called. Unlike
        // search, this leaves pending requests running.
        if (provider != null) {
            // The episode id is appended as given, without URL encoding: link + "/" + id.
            String deeplinkDirtyLink = provider.getLink() + "/" + aSerializedEpisodeId;
            provider.addListener(aListener);
            provider.setArgs(aSerializedEpisodeId);
            getFeedData(RequestResponseType.ProgrammeFeed, deeplinkDirtyLink, provider);
        }
    }

    /**
     * Get search feed data. A single character search uses the A to Z feed.
     * 
     * @param searchText the string to search for
     * @param dataListener the listener to notify of results
     */
    public void getSearchViewItemData(String searchText, ViewItemDataProvider.OnViewDataReadyListener dataListener) {

        // URLEncoder uses form encoding, which turns spaces into "+". The text is used as a path
        // segment here, so "+" is replaced with "%20". Example: " doctor who " trims to "doctor
        // who" and becomes "doctor%20who".
        String encodedTitle = URLEncoder.encode(searchText.trim()).replace("+", "%20");
        final FeedData provider = masterFeedData.getFeed(SEARCH_FEED);
        if (provider != null) {
            // Only earlier search requests are stopped, so an older search cannot deliver after a
            // newer one. Pending programme and channel loads go on.
            cancelGetterRequests(RequestResponseType.ProgrammeFeed, provider);
            provider.addListener(dataListener);
            provider.setArgs(encodedTitle);

            String searchDirtyLink;
            // Length is measured after encoding. "a" goes to the A to Z feed as feedUrlAtoZ +
            // "/a". A single character that encodes to several bytes, such as "é" becoming
            // "%C3%A9" (length 6) with a UTF-8 default charset, goes to the search feed instead.
            if (encodedTitle.length() == 1) {
                DebugLog.d(TAG, "SEARCH_VIEW :: getSearchViewItemData :: link: " + MasterFeedData.feedUrlAtoZ + "/" + encodedTitle);
                searchDirtyLink = MasterFeedData.feedUrlAtoZ + "/" + encodedTitle;
            }
            else {
                DebugLog.d(TAG, "SEARCH_VIEW :: getSearchViewItemData :: link: " + provider.getLink() + "/" + encodedTitle);
                searchDirtyLink = provider.getLink() + "/" + encodedTitle;
            }
            getFeedData(RequestResponseType.ProgrammeFeed, searchDirtyLink, provider);
        }

    }

    /**
     * Called by init so hard coded masterFeedData is used rather than retrieving it
     * remotely!
     */
    private void initMasterFeedData() {
        DebugLog.d(TAG, "FEED_MODEL :: initMasterFeedData :: Initializing master data from hard coded values");
        masterFeedData = createMasterFeedData();
    }

    private void getUserMessagingFeedData(DataProvider aDataProvider) {
        getFeedData(RequestResponseType.UserMessagingFeed, UserMessagingFeedData.getFeedUrl(), aDataProvider);
    }
    
    private void getWhatsOnFeedData(DataProvider aDataProvider) {
        getFeedData(RequestResponseType.WhatsOnFeed, WhatsOnFeedData.getFeedUrl(), aDataProvider);
    }

    private void getFeedDataByFeedType(String aFeedType) {
        final FeedData feedData = masterFeedData.getFeed(aFeedType);
        getFeedData(RequestResponseType.ProgrammeFeed, feedData.getLink(), feedData);
    }

    /**
     * Requests the data of a feed or programme from the server. A feed uses its own link; a
     * programme uses the programme info link with its feed id, flagged for AD content if needed.
     * 
     * @param provider the provider object
     */
    private void getProgrammeData(ViewItemDataProvider provider,  ViewItemDataProvider.OnViewDataReadyListener iViewDataReadyListener) {
        DebugLog.d(TAG, "FEED_MODEL :: getProgrammeData :: Getting data from server: " + provider.getTitle());
        // Providers that are neither FeedData nor ProgrammeData keep this empty link. The URL
        // built from it in getFeedData has no protocol, so it fails as malformed.
        String dirtyLink = "";
        if (provider instanceof FeedData) {
            dirtyLink = ((FeedData) provider).getLink();
        }
        else if (provider instanceof ProgrammeData) {
            // Example: programme feed id 123 gives feedUrlProgrammeInfo + "/123", or "/123/AD" for
            // AD content. getFeedData then adds the broadcaster query.
            ContextVO programmeContext = ((ProgrammeData) provider).getContext();
            if (programmeContext == null) {
                sendDataErrorMessage(provider, RequestResponseType.ProgrammeFeed, -1, "FEED_MODEL :: programme has no context");
                return;
            }
            dirtyLink = MasterFeedData.feedUrlProgrammeInfo + "/" + programmeContext.getProgrammeFeedId();
            if (((ProgrammeData) provider).isADContent()) {
                dirtyLink = dirtyLink + FEED_FLAG_NAME_AD;
            }
        }
        getFeedData(RequestResponseType.ProgrammeFeed, dirtyLink, provider);
    }

    private String getFeedTitle(HttpGetFeed feedRequest) {
        if (feedRequest == null) {
            return "unknown";
        }
        else {
            final DataProvider provider = getProviderFromRequestQueue(feedRequest);
            return provider != null ? provider.getTitle() : "unknown";
        }
    }


    private void getFeedData(RequestResponseType aResponseType, String aUrl, DataProvider aProvider) {

        final String HTTP_TIMEOUT_GENERAL_PROPERTY = "http.timeout_general";

        Uri uri = null;

        // Only master and programme feeds carry the broadcaster: a link L becomes L?broadcaster=
        // followed by the current broadcaster. What's-on and user-messaging URLs are used
        // unchanged.
        switch (aResponseType) {
            case MasterFeed:
            case ProgrammeFeed:
                uri = Uri.parse(aUrl)
                        .buildUpon()
                        .appendQueryParameter(FEED_PARAM_NAME_BROADCASTER, broadcaster)
                        .build();
                break;

            case WhatsOnFeed:
            case UserMessagingFeed:
                uri = Uri.parse(aUrl);
                break;
        }

        DebugLog.d(TAG, "FEED_MODEL :: getFeedData :: Making http request: Getting data from server: " + aUrl + " params: " + uri.getQuery());

        try {
            URL url = new URL(uri.toString());
            HttpGetFeed getter = new HttpGetFeed(url, this, aResponseType);
            getter.getRequest().setTimeout(Integer.parseInt(PropertiesReader.getInstance().getProperty(HTTP_TIMEOUT_GENERAL_PROPERTY)));
            // The getter is queued before start so that a callback arriving at once still finds
            // its provider. Swapping these two lines could lose the response.
            addGetterToRequestQueue(getter, aProvider);
            getter.getRequest().start();
        }
        catch (MalformedURLException e) {
            String error = "FEED_MODEL :: Malformed url " + uri.toString();
            DebugLog.e(TAG, error);
            notifyFailure(null, uri.toString(), -1, error, error);
        }
    }

    /**
     * Notify error. This method is trigged by the getter if an error in accessing the data is
     * encountered of any sort. If the getter is null, then this is a malformed url.
     * 
     * @param aGetter the getter (can be null)
     * @param aSourceUrl the source url
     * @param aErrorCode the error code
     * @param aErrorReason the error reason
     * @param aErrorString the error string
     */
    @Override
    public void notifyFailure(@Nullable HttpGetFeed aGetter, String aSourceUrl, int aErrorCode, String aErrorReason, String aErrorString) {

        DebugLog.i(TAG,"FEED_MODEL :: notifyFailure :: " + getFeedTitle(aGetter) + " :: Error: " + aErrorCode + " " + aErrorString);

        // Only getters still in the queue are reported, so a cancelled or finished request never
        // reports twice.
        if (aGetter != null && httpGetFeedRequestQueue.containsKey(aGetter)) {

            DebugLog.d(TAG, "notifyFailure :: " + getFeedTitle(aGetter) + " :: reporting error...");
            sendDataErrorMessage(getProviderFromRequestQueue(aGetter), aGetter.getResponseType(), aErrorCode, aErrorString);
            removeGetterFromRequestQueue(aGetter);
        }
    }

    /**
     * Notify success.
     * 
     * @param aGetter the getter
     * @param aResultStr the result
     */
    @Override
    public void notifySuccess(HttpGetFeed aGetter, String aResultStr) {

        DebugLog.d(TAG, "FEED_MODEL :: notifySuccess :: " + getFeedTitle(aGetter));
        RequestResponseType type = aGetter.getResponseType();
        DataProvider provider = getProviderFromRequestQueue(aGetter);

        // A getter missing from the queue was cancelled, so its response is dropped without
        // parsing.
        if (httpGetFeedRequestQueue.containsKey(aGetter)) {

            switch (type) {
                case MasterFeed:
                    ArrayList<FeedResponseDataItem> vo = getFeedDataArrayFromString(aResultStr);
                    storeMasterFeedData(vo);
                    break;
                case ProgrammeFeed:
                    vo = getProgrammeDataArrayFromString(aResultStr);
                    if (vo == null) {
                        sendDataErrorMessage(provider, type, -1, "FEED_MODEL :: programme feed could not be parsed");
                    } else {
                        storeProgrammeFeedData(provider, vo);
                    }
                    break;
                case WhatsOnFeed:
                    FeedResponseDataItem whatsOnData = getWhatsOnDataFromString(aResultStr);
                    storeWhatsOnFeedData(provider,whatsOnData);
                    break;
                case UserMessagingFeed:
                    // Parsing writes into the current userMessagingFeedData field rather than into
                    // the queued provider. The ready message still carries the queued provider.
                    getUserMessagingDataFromString(aResultStr);
                    storeUserMessagingFeedData(provider);
                    break;
            }

            // The getter is removed only after the provider has been updated and its ready message
            // posted.
            removeGetterFromRequestQueue(aGetter);
        }
    }

    /**
     * Notify stopped.
     * 
     * @param aGetter the getter
     */
    @Override
    public void notifyStopped(HttpGetFeed aGetter) {
    }

    /**
     * Store master feed data. Filters all the data items in the data array and extracts FeedData
     * items to be stored in the masterFeedData array.
     * 
     * @param aData the data
     */
    private void storeMasterFeedData(ArrayList<FeedResponseDataItem> aData) {
        // Store the new programme objects
        DebugLog.d(TAG, "FEED_MODEL :: storeMasterFeedData :: Storing master feed objects: ");
        for (int i = 0; i < aData.size(); i++) {
            // Every master feed item is cast to FeedData and stored under its link type.
            masterFeedData.addFeed(((FeedData) aData.get(i)).getLinkType(), (FeedData) aData.get(i));
        }
    }

    /**
     * Store programme feed data in the provider and notify that it is ready.
     * 
     * @param provider the provider (can be null)
     * @param aData the data
     */
    private void storeProgrammeFeedData(DataProvider provider, ArrayList<FeedResponseDataItem> aData) {
        DebugLog.d(TAG, "FEED_MODEL :: storeProgrammeFeedData :: Storing programme/feed objects: ");

        // The provider's items are replaced under dataLock. The ready message is sent after the
        // lock is released, so listeners run outside it, later, on the handler's thread.
        synchronized (dataLock) {
            if(provider != null) {
                provider.setDataItems(aData);
            }
        }

        if(provider != null) {
            sendDataReadyMessage(MessageType.ProgrammeFeedUpdate, provider);
        }
    }

    /**
     * Stores the user messaging data.
     * 
     * @param aProvider the provider
     */
    private void storeUserMessagingFeedData(DataProvider aProvider) {
        DebugLog.d(TAG,"FEED_MODEL :: storeUserMessagingFeedData :: Storing user message");
        sendDataReadyMessage(MessageType.UserMessagingFeedUpdate,aProvider );
    }

    private void storeWhatsOnFeedData(DataProvider iProvider,FeedResponseDataItem aData) {
        DebugLog.d(TAG,"FEED_MODEL :: storeWhatsOnFeedData :: Storing whats on object");
        sendDataReadyMessage(MessageType.WhatsOnFeedUpdate, iProvider);
    }

    /**
     * Get user messaging data from string.
     * 
     * @param aResultStr the data
     * @return the data
     */
    private FeedResponseDataItem getUserMessagingDataFromString(String aResultStr) {
        userMessagingFeedData.parseXML(aResultStr);
        return userMessagingFeedData;
    }

    /**
     * Extract the whats on data from the incoming string
     * @param aResultStr the result
     * @return the data
     */
    private FeedResponseDataItem getWhatsOnDataFromString(String aResultStr){
        whatsOnFeedData.parseXML(aResultStr);
        return whatsOnFeedData;
    }

    /**
     * Get feed data array :: This processes input data containing a collection of Group items.
     * Generally, these are expected to be feeds.
     * 
     * @param aResultStr the result
     * @return the data
     */
    private ArrayList<FeedResponseDataItem> getFeedDataArrayFromString(String aResultStr) {
        final ArrayList<FeedResponseDataItem> vo = new ArrayList<>();
        XPath xpath = XPathFactory.newInstance().newXPath();
        xpath.setNamespaceContext(new ITVNamespaceContext());
        try {
            String expression = "//ns:Group";

            Document cleanXml = sanitiseXmlDocument(aResultStr);
            NodeList nodes = (NodeList) xpath.evaluate(expression, cleanXml, XPathConstants.NODESET);
            for (int i = 0; i < nodes.getLength(); i++) {
                vo.add(new FeedData(nodes.item(i)));
            }
        }
        catch (XPathExpressionException | ParserConfigurationException | SAXException | IOException e) {
            e.printStackTrace();
        }
        return vo;
    }

    /**
     * Get programme data array from string. Pulls out all the ProgrammeDetail items unless the
     * params report no results.
     * 
     * @return the data
     */
    private synchronized ArrayList<FeedResponseDataItem> getProgrammeDataArrayFromString(String aResultStr) {
        final ArrayList<FeedResponseDataItem> vo = new ArrayList<>();

        XPath xpath = XPathFactory.newInstance().newXPath();
        xpath.setNamespaceContext(new ITVNamespaceContext());
        try {
            String paramsExpression = "//ns:Param";
            String programmeDetailExpression = "//ns:ProgrammeDetail";

            Document cleanXml = sanitiseXmlDocument(aResultStr);
            NodeList paramsDetails = (NodeList) xpath.evaluate(paramsExpression, cleanXml, XPathConstants.NODESET);

            // A response flagged as empty still yields an empty list, which is stored and reported
            // as ready rather than as a failure.
            if (hasResults(paramsDetails)) {
                NodeList programmeDetailNodes = (NodeList) xpath.evaluate(programmeDetailExpression, cleanXml, XPathConstants.NODESET);
                for (int i = 0; i < programmeDetailNodes.getLength(); i++) {
                    vo.add(new ProgrammeData(programmeDetailNodes.item(i)));
                }
            } // else no data (0 search results)
        }
        catch (XPathExpressionException | ParserConfigurationException | SAXException | IOException e) {
            e.printStackTrace();
            return null;
        }
        return vo;
    }

    // strategy to remove whitespaces (new lines) between elements
    private Document sanitiseXmlDocument(String aRawDocument) throws ParserConfigurationException, SAXException, IOException, XPathExpressionException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // The XPath queries use the ns: prefix through ITVNamespaceContext. That prefix only
        // matches elements when the parser records namespaces; with this off, //ns:Group and the
        // other queries find nothing.
        factory.setNamespaceAware(true); // never forget this!
        factory.setExpandEntityReferences(false);
        DocumentBuilder builder = factory.newDocumentBuilder();
        Document doc = builder.parse(new InputSource(new StringReader(aRawDocument)));

        XPathFactory xpathFactory = XPathFactory.newInstance();
        // XPath to find empty text nodes.
        XPathExpression xpathExp = xpathFactory.newXPath().compile("//text()[normalize-space(.) = '']");
        NodeList emptyTextNodes = (NodeList) xpathExp.evaluate(doc, XPathConstants.NODESET);

        // Remove each empty text node from document.
        for (int i = 0; i < emptyTextNodes.getLength(); i++) {
            Node emptyTextNode = emptyTextNodes.item(i);
            emptyTextNode.getParentNode().removeChild(emptyTextNode);
        }
        return doc;
    }

    // check for NoResults tag and if value is TRUE
    private boolean hasResults(NodeList aParamsNodes) {
        // Defaults to true, so a response with no Param elements is treated as having results.
        boolean hasResults = true;
        for (int i = 0; i < aParamsNodes.getLength(); i++) {
            Node paramNode = aParamsNodes.item(i);
            // if tag value = NoResults - get value of next tag, if value = "true", then no search results :(
            if (paramNode.getChildNodes().item(0).getTextContent().equalsIgnoreCase("NoResults")
                    && paramNode.getChildNodes().item(1).getTextContent().equalsIgnoreCase("true")) {
                hasResults = false;
                break;
            }
        }
        return hasResults;
    }

    /**
     * Send error message.
     * 
     * @param aProvider the data
     * @param aRequestType the response type
     * @param aErrorCode the error code
     * @param aErrorString the error string
     */
    private void sendDataErrorMessage(DataProvider aProvider, RequestResponseType aRequestType, int aErrorCode, String aErrorString) {
        DebugLog.d(TAG, "SEARCH_VIEW :: sendDataReadyMessage :: Sending error message: " + aRequestType + " :: " + aErrorCode + " :: " + aErrorString);

        // Create and send the event message.
        Message msg = onViewDataReadyHandler.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_FEED_SERVICE_SUCCESS, false);
        // Writes a RequestResponseType ordinal, which handleErrorMessage decodes with the same
        // enum.
        bundle.putInt(EXTRA_FEED_RESPONSE_TYPE, aRequestType.ordinal());
        bundle.putInt(EXTRA_FEED_SERVICE_STATUS_CODE, aErrorCode);
        bundle.putString(EXTRA_FEED_SERVICE_STATUS_MSG, aErrorString);
        if(aProvider!=null) {
            // The provider travels in the bundle as a Serializable, so every DataProvider passed
            // here must implement Serializable, or this cast throws ClassCastException.
            bundle.putSerializable(EXTRA_FEED_PROVIDER, (Serializable) aProvider);
        }
        msg.setData(bundle);
        onViewDataReadyHandler.sendMessage(msg);
    }

    /**
     * Send data ready message.
     * 
     * @param aMessageType the message type
     * @param aProvider the data (can be null)
     */
    private void sendDataReadyMessage(MessageType aMessageType, DataProvider aProvider) {
        DebugLog.d(TAG, "FEED_MODEL :: sendDataReadyMessage :: Sending ready message: " + aMessageType + " :: ");
        // Create and send the packet event message.
        Message msg = onViewDataReadyHandler.obtainMessage();
        Bundle bundle = new Bundle();
        // Writes a MessageType ordinal, which handleSuccessMessage decodes with the same enum.
        bundle.putInt(EXTRA_FEED_RESPONSE_TYPE, aMessageType.ordinal());
        bundle.putBoolean(EXTRA_FEED_SERVICE_SUCCESS, true);
        if(aProvider!=null) {
            bundle.putSerializable(EXTRA_FEED_PROVIDER, (Serializable) aProvider);
        }
        msg.setData(bundle);
        DebugLog.d(TAG, "sendJson sending message: ");
        onViewDataReadyHandler.sendMessage(msg);
    }

    /**
     * Gets broadcaster from preferences
     * 
     * @return the broadcaster value
     */
    private String getBroadcaster() {
        return ItvPlayerPreferences.getBroadcaster();
    }

    /**
     * These are source-retention markers with no values; they are dropped at compile time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlaylistSuffix {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface FeedType {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ChannelName {
    }
}

/*
 * Fetches and caches TV feed data (master feed groups, per-programme episode lists, what's-on
 * schedules and user messages) and reports readiness to listeners through data providers. Public
 * calls look up a provider in masterFeedData or in the what's-on and messaging holders and
 * register the listener. They then either return cached items younger than the configured cache
 * timeout or start an HttpGetFeed request through getFeedData. Each in-flight request is kept in
 * httpGetFeedRequestQueue with its provider, and notifySuccess parses the XML reply, stores it and
 * posts a Message to OnViewDataReadyHandler. The handler then calls notifyDataReady or
 * notifyDataFailure on its looper thread, and one lazily created instance holds all of this state.
 */
package com.valbelio.itvplayer.model;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.ItvPlayerPreferences;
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
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.AbstractMap;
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
 * Acts both as the model callers query and as the listener for its own HttpGetFeed requests, so
 * every network reply comes back through notifySuccess, notifyFailure or notifyStopped on this
 * object.
 */
@Deprecated
public class FeedModelLegacyImpl implements HttpGetFeed.HttpGetFeedListener, FeedModelLegacy {

    private static final String TAG = FeedModelLegacyImpl.class.getSimpleName();

    /**
     * Bundle keys for the Messages built by sendDataReadyMessage and sendDataErrorMessage and read
     * back in handleSuccessMessage and handleErrorMessage; the response type is stored as an enum
     * ordinal under EXTRA_FEED_RESPONSE_TYPE.
     */
    private static final String EXTRA_FEED_RESPONSE_TYPE = "extraFeedModelResultArray";
    private static final String EXTRA_FEED_PROVIDER = "extraFeedModelProvider";
    private static final String EXTRA_FEED_SERVICE_SUCCESS = "extraFeedServiceSuccess";
    private static final String EXTRA_FEED_SERVICE_STATUS_CODE = "extraFeedServiceStatusCode";
    private static final String EXTRA_FEED_SERVICE_STATUS_MSG = "extraFeedServiceStatusMessage";
    /**
     * Query parameter name that getFeedData adds, with the broadcaster field as its value, to
     * master and programme feed URLs.
     */
    private static final String FEED_PARAM_NAME_BROADCASTER = "broadcaster";
    /**
     * Suffix that getProgrammeData appends to a programme info link when isADContent() is true for
     * the programme.
     */
    private static final String FEED_FLAG_NAME_AD = "/AD";
    private static final String BROADCASTER = "itv";

    /**
     * Lazily created in getInstance and kept from then on; reset re-initialises this same object
     * rather than replacing it.
     */
    private static FeedModelLegacyImpl instance;

    /**
     * Broadcaster name sent on master and programme requests; init sets it from its argument or,
     * when that is null, from ItvPlayerPreferences.
     */
    private String broadcaster;

    /**
     * Guards the writes of parsed items into a provider in storeProgrammeFeedData.
     */
    private final Object dataLock = new Object();

    /**
     * In-flight requests mapped to the provider that receives their result. A reply is handled
     * only while its getter is still a key here, so removing a getter turns any later success or
     * failure callback for it into a no-op. ConcurrentHashMap lets the loops over keySet remove
     * entries without a ConcurrentModificationException.
     */
    private final ConcurrentHashMap<HttpGetFeed, DataProvider> httpGetFeedRequestQueue =
            new ConcurrentHashMap<>();

    /**
     * Built when the singleton is constructed, so through the no-argument Handler constructor it
     * posts to the Looper of the thread that first calls getInstance; all provider notifications
     * run there.
     */
    private final OnViewDataReadyHandler onViewDataReadyHandler =
            new OnViewDataReadyHandler(this);

    private MasterFeedData masterFeedData;
    private WhatsOnFeedData whatsOnFeedData;
    private UserMessagingFeedData userMessagingFeedData;

    private FeedModelLegacyImpl() {
        // broadcaster is still null at this point; init sets it and then rebuilds masterFeedData,
        // so the master feed used afterwards carries the broadcaster.
        masterFeedData = createMasterFeedData();
        whatsOnFeedData = new WhatsOnFeedData();
        this.userMessagingFeedData = new UserMessagingFeedData();
    }

    // http request queue
    private void addGetterToRequestQueue(HttpGetFeed aGetter, DataProvider aProvider) {
        httpGetFeedRequestQueue.put(aGetter, aProvider);
    }

    private void removeGetterFromRequestQueue(HttpGetFeed aGetter) {
        httpGetFeedRequestQueue.remove(aGetter);
    }

    private void cancelGetterRequests(RequestResponseType aResponseType) {
        // Stops and drops every queued request of the given type; once the getter leaves the
        // queue, a late reply for it is ignored by notifySuccess and notifyFailure.
        for (HttpGetFeed feedRequest : ((AbstractMap<HttpGetFeed, DataProvider>) httpGetFeedRequestQueue).keySet()) {
            if (feedRequest.getResponseType() == aResponseType) {
                feedRequest.getRequest().stopRequest();
                removeGetterFromRequestQueue(feedRequest);
            }
        }
    }

    private DataProvider getProviderFromRequestQueue(HttpGetFeed aGetter) {
        return httpGetFeedRequestQueue.get(aGetter);
    }

    // success stuff
    private void handleSuccessMessage(Message aMsg) {
        // The int is the ordinal of a MessageType written by sendDataReadyMessage. Success
        // messages must be decoded with MessageType and error messages with RequestResponseType,
        // because each sender writes the ordinal of a different enum.
        int requestTypeInt = aMsg.getData().getInt(EXTRA_FEED_RESPONSE_TYPE, -1);
        MessageType messageType = MessageType.values()[requestTypeInt];
        DebugLog.d(TAG, "FEED_MODEL :: handleMessage :: success: messageType: " + messageType);

        switch (messageType) {
            case ProgrammeFeedUpdate:
                // The provider travels in the Bundle under EXTRA_FEED_PROVIDER; notifyDataReady
                // lets it call the listeners registered on it.
                DataProvider dataProvider = (DataProvider) aMsg.getData()
                        .getSerializable(EXTRA_FEED_PROVIDER);
                dataProvider.notifyDataReady();
                break;
            case WhatsOnFeedUpdate:
                DataProvider whatsOnDataProvider = (DataProvider) aMsg.getData()
                        .getSerializable(EXTRA_FEED_PROVIDER);
                whatsOnDataProvider.notifyDataReady();
                break;
            case UserMessagingFeedUpdate:
                DataProvider userMessagingDatProvider = (DataProvider) aMsg.getData()
                        .getSerializable(EXTRA_FEED_PROVIDER);
                userMessagingDatProvider.notifyDataReady();
                break;
            default:
                break;
        }
    }

    private void handleErrorMessage(Message aMsg) {
        // Decoded with RequestResponseType because sendDataErrorMessage stores
        // aRequestType.ordinal(). The error code and text in the Bundle are not read here; only
        // the provider is told of the failure.
        int requestTypeInt = aMsg.getData().getInt(EXTRA_FEED_RESPONSE_TYPE, -1);
        RequestResponseType requestType = RequestResponseType.values()[requestTypeInt];
        DebugLog.d(TAG, "FEED_MODEL :: handleMessage :: error: requestType: " + requestType);

        switch (requestType) {
            case ProgrammeFeed:
                DataProvider dataProvider = (DataProvider) aMsg.getData()
                        .getSerializable(EXTRA_FEED_PROVIDER);
                dataProvider.notifyDataFailure();
                break;
            case WhatsOnFeed:
                DataProvider whatsOnDataProvider = (DataProvider) aMsg.getData()
                        .getSerializable(EXTRA_FEED_PROVIDER);
                whatsOnDataProvider.notifyDataFailure();
                break;
            case UserMessagingFeed:
                DataProvider userMessagingDataProvider = (DataProvider) aMsg.getData()
                        .getSerializable(EXTRA_FEED_PROVIDER);
                userMessagingDataProvider.notifyDataFailure();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a master feed from the library properties and the current broadcaster field, so the
     * result depends on whether init has already set broadcaster.
     */
    private MasterFeedData createMasterFeedData() {
        LibraryProperties libraryProperties =
                new LibraryProperties(PropertiesReader.getInstance());
        return new MasterFeedData(libraryProperties, broadcaster);
    }

    /**
     * Returns the singleton instance. Synchronized to avoid a case where two or more Android threads
     * call the method at the same time.
     */
    public static synchronized FeedModelLegacy getInstance() {
        if (instance == null) {
            instance = new FeedModelLegacyImpl();
            // init(null) takes the broadcaster from preferences before the instance is handed out.
            instance.init(null);
        }

        return instance;
    }

    /**
     * Order matters: broadcaster must be set before initMasterFeedData, because
     * createMasterFeedData reads the field. What's-on data is replaced here, while user messaging
     * data is kept.
     */
    private void init(String broadcasterName) {
        broadcaster = broadcasterName != null ? broadcasterName : getBroadcaster();

        // Init stuff
        initMasterFeedData();

        // Set up whats on data
        whatsOnFeedData = new WhatsOnFeedData();
    }

    @Override
    public void reset() {
        // A null name makes init fall back to the broadcaster stored in preferences.
        reset(null);
    }

    @Override
    public void reset(String broadcasterName) {
        // Clears all cached feed data: the three holders are rebuilt, and init then sets the
        // broadcaster and replaces master and what's-on data once more with it. Listeners added to
        // the old holders stay on those objects and are not carried over.
        broadcaster = null;
        masterFeedData = createMasterFeedData();
        whatsOnFeedData = new WhatsOnFeedData();
        userMessagingFeedData = new UserMessagingFeedData();
        init(broadcasterName);
    }

    // User messaging
    @Override
    public void removeMessagingDataReadyListener(
            UserMessagingDataProvider.OnUserMessagingDataReadyListener aListener) {
        if (userMessagingFeedData != null) {
            userMessagingFeedData.removeListener(aListener);
        }
    }

    @Override
    public void initiateUserMessageRefresh(boolean aForcedUpdate,
            UserMessagingDataProvider.OnUserMessagingDataReadyListener aListener) {
        // Recreated if missing so the refresh below always has a holder to reset and fetch into.
        if (userMessagingFeedData == null) {
            userMessagingFeedData = new UserMessagingFeedData();
        }

        // A forced update skips the age check: the holder is reset, the listener added and a new
        // request started even when fresh data exists.
        if (aForcedUpdate) {
            DebugLog.d(TAG, "GET USER MESSAGING(FORCED)");
            userMessagingFeedData.resetFeed();
            userMessagingFeedData.addListener(aListener);
            getUserMessagingFeedData(userMessagingFeedData);
        } else {
            long lastDataUpdateTimestamp = userMessagingFeedData.getLastFeedUpdateTimestamp();
            long timeNow = System.currentTimeMillis();

            // user_messaging_check_timeout is in seconds, hence the * 1000 below; Integer.parseInt
            // throws NumberFormatException if the property is missing or not a number.
            int checkTimeout = Integer.parseInt(PropertiesReader.getInstance()
                    .getProperty("user_messaging_check_timeout"));

            // Refreshes only when the last update is older than the timeout. With a timeout of 600
            // and a last update 700 s ago, 700000 > 600000 and a request is made; at 300 s ago no
            // request is made, the listener is not added and it gets no callback. A timestamp of 0
            // makes the difference the whole epoch time, so the first call always fetches.
            if ((timeNow - lastDataUpdateTimestamp) > (checkTimeout * 1000)) {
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

    @Override
    public UserMessagingData getUserMessage() {
        // Reads whatever the holder has now; it never starts a request.
        return userMessagingFeedData.getUserMessage();
    }

    @Override
    @Nullable
    public WhatsOnTimedDataImpl getWhatsOnData(String aChannelName, WhatsOnDataProvider.Callback aCallback) {
        // Recreated if missing so the cache check below has a holder to read.
        if (whatsOnFeedData == null) {
            whatsOnFeedData = new WhatsOnFeedData();
        }

        long lastDataUpdateTimestamp = whatsOnFeedData.getLastFeedUpdateTimestamp();
        long timeNow = System.currentTimeMillis();
        // cache_timeout is in seconds and is shared with the programme and channel lookups in
        // getViewItemData.
        int cacheTimeout = Integer.parseInt(PropertiesReader.getInstance()
                .getProperty("cache_timeout"));
        // Fresh when younger than the timeout: with cache_timeout 300 and a last update 120 s ago,
        // 120000 < 300000. Only in this branch can data be returned directly.
        if ((timeNow - lastDataUpdateTimestamp) < (cacheTimeout * 1000)) {
            WhatsOnTimedDataImpl currentlyOn = whatsOnFeedData.getCurrentlyOnVO(aChannelName);
            DebugLog.d(TAG, "getWhatsOnData: channel name: " + aChannelName);

            if (currentlyOn != null) {
                DebugLog.d(TAG, aChannelName + " getWhatsOnData: currentlyOn has data");
                return currentlyOn;
            } else {
                // The feed exists for this channel but has no current item, so the callback is
                // told of the failure at once, synchronously, and no request is made.
                if (whatsOnFeedData.hasFeed(aChannelName)) {
                    DebugLog.d(TAG, aChannelName
                            + "getWhatsOnData: whatsOnFeedData has feed, but currentlyOn was null");
                    if (aCallback != null) {
                        aCallback.onWhatsOnDataFailed();
                    }
                    return null;
                } else {
                    DebugLog.d(TAG, aChannelName
                            + "getWhatsOnData: whatsOnFeedData doesn't have feed, so setting up and requesting");
                    // With no feed for this channel yet, the callback is registered and the whole
                    // what's-on feed is requested without resetting existing data; the callback
                    // hears back after notifySuccess posts WhatsOnFeedUpdate.
                    whatsOnFeedData.addListener(aCallback);
                    getWhatsOnFeedData(whatsOnFeedData);
                    return null;
                }
            }
        } else {
            // Stale or never loaded (timestamp 0): the feed is reset, the callback added and a new
            // request started. The method returns null, and the result arrives only through the
            // callback.
            if (lastDataUpdateTimestamp == 0) {
                DebugLog.d(TAG, aChannelName + " getWhatsOnData: WHATS ON FEED NOT INITIALIZED YET");
            } else {
                DebugLog.d(TAG, aChannelName + " getWhatsOnData: WHATS ON FEED TIMED OUT");
            }

            // Reset the what's on feed data on this provider
            whatsOnFeedData.resetFeed();

            // Add listener
            whatsOnFeedData.addListener(aCallback);

            // Tell provider to retrieve the data
            getWhatsOnFeedData(whatsOnFeedData);
            return null;
        }
    }

    @Override
    public boolean hasWhatsOnDataFeed(String aChannelName) {
        return whatsOnFeedData.hasFeed(aChannelName);
    }

    /**
     * Resolves the feed named in the context, then the programme within it, and registers the
     * listener on that programme. The cached list comes back directly only when data is fresh,
     * aReturnIfAvailable is true and items exist. Every other path returns null, and the listener
     * learns the outcome later through the handler, or at once through onViewDataFailed when the
     * feed or programme is missing.
     */
    @Override
    public ArrayList<ViewItemData> getViewItemData(
            ContextVO iContext,
            ViewItemDataProvider.OnViewDataReadyListener aOnViewDataReadyListener,
            boolean aReturnIfAvailable) {

        DebugLog.d(TAG, "getViewItemData iFeed: " + iContext.getFeed()
                + " iProgramme:" + iContext.getProgramme()
                + " iProgrammeFeedId:" + iContext.getProgrammeFeedId()
                + " iEpisode:" + iContext.getEpisode());

        FeedData feedData = masterFeedData.getFeed(iContext.getFeed());

        ArrayList<ViewItemData> adjustedObjects = null;

        // An unknown feed name fails synchronously, before any listener is registered.
        if (feedData == null) {
            DebugLog.w(TAG, "getViewItemData feedData is null for " + iContext.getFeed());

            // Let's send failed.

            aOnViewDataReadyListener.onViewDataFailed(null);
            return null;
        }

        ProgrammeData provider = feedData.getProgrammeById(iContext.getProgramme());

        // Notify failure
        if (provider == null) {
            DebugLog.e(TAG,
                    "In getViewItemData.  FeedData provider is null, "
                            + "so notifying data retrieval failure. Requested feed was for programme "
                            + iContext.getProgramme()
                            + " and broadcaster was "
                            + getBroadcaster());
            aOnViewDataReadyListener.onViewDataFailed(null);
            return null;
        }

        // Added before the cache decision so the listener is in place for both a posted ready
        // message and a network reply; it is added even when the method then returns data
        // directly.
        provider.addListener(aOnViewDataReadyListener);

        // Get timestamp for feed data map
        long lastDataUpdateTimestamp = 0;
        // A programme without a context keeps a timestamp of 0, which always counts as stale.
        ContextVO context = provider.getContext();
        if (context != null) {
            lastDataUpdateTimestamp = context.getLastFeedUpdateTimestamp();
        }

        long timeNow = System.currentTimeMillis();
        int cacheTimeout = Integer.parseInt(PropertiesReader.getInstance()
                .getProperty("cache_timeout"));
        if ((timeNow - lastDataUpdateTimestamp) < (cacheTimeout * 1000)) {
            // Timestamp is still valid so return the data
            adjustedObjects = provider.getViewItemsVO();
            // Without aReturnIfAvailable, fresh items are not returned, but they still decide
            // below whether a network request is needed.
            if (aReturnIfAvailable && adjustedObjects != null) {
                return adjustedObjects;
            }
        } else {
            // When stale, adjustedObjects stays null, so the code below always fetches from the
            // server.
            if (lastDataUpdateTimestamp == 0) {
                DebugLog.d(TAG, provider.getTitle()
                        + " PROGRAMME FEED NOT INITIALIZED YET");
            } else {
                DebugLog.d(TAG, provider.getTitle() + " PROGRAMME FEED TIMED OUT");
            }
        }

        // LOAD the data
        if (adjustedObjects != null
                && adjustedObjects.size() == provider.getAdditionalInfoEpisodeCount()) {
            // Cached items are reused only when their count equals the programme's additional-info
            // episode count: 12 cached items against a count of 12 post a ready message, while 10
            // against 12 refetch the programme.
            DebugLog.d(TAG, "FEED_MODEL :: getViewItemData(context) :: Returning cached data objects: "
                            + provider.getTitle()
            );
            sendDataReadyMessage(MessageType.ProgrammeFeedUpdate, provider);
        } else {
            getProgrammeData(provider, aOnViewDataReadyListener);
        }

        return null;
    }

    @Override
    public void removeListener(
            @Nullable ViewItemData itemData,
            @Nullable ViewItemDataProvider.OnViewDataReadyListener listener) {

        // Both arguments must be non-null, and itemData must be a FeedModelProgrammeDataItem,
        // since its context names the feed and programme whose listener list is edited; a missing
        // feed or programme leaves nothing to remove.
        if (itemData != null && listener != null) {

            FeedData feedData = masterFeedData.getFeed(
                    ((FeedModelProgrammeDataItem) itemData).getContext().getFeed()
            );
            if (feedData == null) {
                return;
            }
            ProgrammeData provider = feedData.getProgrammeById(
                    ((FeedModelProgrammeDataItem) itemData).getContext().getProgramme()
            );

            if (provider != null) {
                provider.removeListener(listener);
            }
        }
    }

    /**
     * Feed lookup by name. Unlike the context overload, a missing feed reports failure only when
     * aReturnIfAvailable is false, and any non-empty fresh list counts as complete cached data.
     */
    @Override
    public ArrayList<ViewItemData> getViewItemData(String aFeedName,
            ViewItemDataProvider.OnViewDataReadyListener aOnViewDataReadyListener,
            boolean aReturnIfAvailable) {

        DebugLog.d(TAG, "getViewItemData aFeedName: " + aFeedName);

        FeedData provider = masterFeedData.getFeed(aFeedName);
        ArrayList<ViewItemData> adjustedObjects = null;
        DebugLog.d(TAG, "getViewItemData: feed name: " + aFeedName + " :: provider: " + provider);

        if (provider == null) {
            DebugLog.e(TAG, "In getViewItemData.  FeedData provider is null, so notifying data "
                    + "retrieval "
                    + "failure. Requested feed was "
                    + aFeedName
                    + " and broadcaster was "
                    + getBroadcaster());
            // With aReturnIfAvailable true, a missing feed returns null without any callback.
            if (!aReturnIfAvailable) {
                aOnViewDataReadyListener.onViewDataFailed(null);
            }
            return null;
        }

        provider.addListener(aOnViewDataReadyListener);

        // Get timestamp for feed data map
        long lastDataUpdateTimestamp = provider.getContext()
                .getLastFeedUpdateTimestamp();
        // Same age test as the programme lookup: fresh when younger than cache_timeout seconds,
        // and a timestamp of 0 always counts as stale.
        long timeNow = System.currentTimeMillis();
        int cacheTimeout = Integer.parseInt(PropertiesReader.getInstance()
                .getProperty("cache_timeout"));
        if ((timeNow - lastDataUpdateTimestamp) < (cacheTimeout * 1000)) {
            // Timestamp is still valid so return the data
            adjustedObjects = provider.getViewItemsVO();
            if (aReturnIfAvailable && adjustedObjects != null) {
                return adjustedObjects;
            }
        } else {
            if (lastDataUpdateTimestamp == 0) {
                DebugLog.d(TAG, aFeedName + " CHANNEL FEED NOT INITIALIZED YET");
            } else {
                DebugLog.d(TAG, aFeedName + " CHANNEL FEED TIMED OUT");
            }
        }

        // LOAD the data
        if (adjustedObjects != null && adjustedObjects.size() > 0) {
            // Taken when fresh items exist but were not returned directly: the listener is told
            // through a posted ProgrammeFeedUpdate instead of a network request. An empty or stale
            // list fetches instead.
            DebugLog.d(TAG, "FEED_MODEL :: getViewItemData(string) :: Returning cached data objects: "
                            + provider.getTitle()
            );
            sendDataReadyMessage(MessageType.ProgrammeFeedUpdate, provider);
        } else {
            getProgrammeData(provider, aOnViewDataReadyListener);
        }

        return null;
    }

    @Override
    public void getDeepLinkViewItemData(String aSerializedEpisodeId,
            ViewItemDataProvider.OnViewDataReadyListener aOnViewDataReadyListener) {
        // Uses the feed registered under the link type deeplinking; if the master feed has none,
        // nothing is requested and the listener is never called.
        FeedData provider = masterFeedData.getFeed("deeplinking");

        if (provider != null) {
            // The episode id is appended as a path segment and also stored as the provider's args;
            // getFeedData then adds the broadcaster query parameter.
            String link = provider.getLink() + "/" + aSerializedEpisodeId;

            provider.addListener(aOnViewDataReadyListener);
            provider.setArgs(aSerializedEpisodeId);
            getFeedData(RequestResponseType.ProgrammeFeed, link, provider);
        }
    }

    @Override
    public void getSearchViewItemData(String aArgs,
            ViewItemDataProvider.OnViewDataReadyListener aOnViewDataReadyListener) {
        // URLEncoder turns spaces into plus signs, which are changed to %20 for use in a path
        // segment; for example " the news " is trimmed and becomes the%20news.
        String encodedArgs = URLEncoder.encode(aArgs.trim()).replace("+", "%20");
        FeedData provider = masterFeedData.getFeed("search");

        if (provider != null) {
            String link;

            // Only earlier search requests are stopped. Pending programme and channel loads go on
            // and their listeners still get a callback.
            for (HttpGetFeed feedRequest : ((AbstractMap<HttpGetFeed, DataProvider>) httpGetFeedRequestQueue).keySet()) {
                // Matching is on the provider object, so only requests made for this same search
                // provider are dropped. Because their getters leave the queue, a late reply to an
                // older query is ignored and cannot overwrite the newer results.
                if (feedRequest.getResponseType() == RequestResponseType.ProgrammeFeed
                        && getProviderFromRequestQueue(feedRequest) == provider) {
                    feedRequest.getRequest().stopRequest();
                    removeGetterFromRequestQueue(feedRequest);
                }
            }
            provider.addListener(aOnViewDataReadyListener);
            provider.setArgs(encodedArgs);

            // An encoded argument of exactly one character goes to the A to Z feed, so "b" gives
            // feedUrlAtoZ/b. A single character that encodes to more, such as "&" becoming %26,
            // goes to the search link instead.
            if (encodedArgs.length() == 1) {
                DebugLog.d(TAG,
                        "SEARCH_VIEW :: getSearchViewItemData :: link: " + MasterFeedData.feedUrlAtoZ
                                + "/"
                                + encodedArgs);
                link = MasterFeedData.feedUrlAtoZ + "/" + encodedArgs;
            } else {
                DebugLog.d(TAG,
                        "SEARCH_VIEW :: getSearchViewItemData :: link: " + provider.getLink() + "/"
                                + encodedArgs);
                link = provider.getLink() + "/" + encodedArgs;
            }

            getFeedData(RequestResponseType.ProgrammeFeed, link, provider);
        }
    }

    private void initMasterFeedData() {

        // Replaces the master feed with one built from the current broadcaster; init calls this
        // only after broadcaster is set.
        DebugLog.d(TAG, "FEED_MODEL :: initMasterFeedData :: "
                + "Initializing master data from hard coded values");

        masterFeedData = createMasterFeedData();
    }

    // Utility

    private void getUserMessagingFeedData(DataProvider aDataProvider) {
        // Messaging and what's-on URLs come from their feed classes and are sent without the
        // broadcaster parameter.
        getFeedData(RequestResponseType.UserMessagingFeed, UserMessagingFeedData.getFeedUrl(),
                aDataProvider);
    }

    private void getWhatsOnFeedData(DataProvider aDataProvider) {
        getFeedData(RequestResponseType.WhatsOnFeed, WhatsOnFeedData.getFeedUrl(), aDataProvider);
    }

    private void getFeedDataByFeedType(String aFeedType) {
        FeedData provider = masterFeedData.getFeed(aFeedType);
        getFeedData(RequestResponseType.ProgrammeFeed, provider.getLink(), provider);
    }

    private void getProgrammeData(ViewItemDataProvider aProvider,
            ViewItemDataProvider.OnViewDataReadyListener aOnViewDataReadyListener) {
        DebugLog.d(TAG, "FEED_MODEL :: getProgrammeData :: Getting data from server: "
                + aProvider.getTitle()
        );

        // The URL depends on the provider type. A FeedData uses its own link, and a ProgrammeData
        // uses the programme info base URL plus its programme feed id, with FEED_FLAG_NAME_AD
        // added when isADContent() is true.
        String link = "";
        if (aProvider instanceof FeedData) {
            link = ((FeedData) aProvider).getLink();
        } else if (aProvider instanceof ProgrammeData) {
            ContextVO programmeContext = ((ProgrammeData) aProvider).getContext();
            if (programmeContext == null) {
                // The error goes through the handler like a network failure, so the listener hears
                // of it asynchronously and nothing is sent.
                sendDataErrorMessage(aProvider, RequestResponseType.ProgrammeFeed, -1,
                        "FEED_MODEL :: programme has no context");
                return;
            }
            link = MasterFeedData.feedUrlProgrammeInfo + "/"
                    + programmeContext.getProgrammeFeedId();
            if (((ProgrammeData) aProvider).isADContent()) {
                link += FEED_FLAG_NAME_AD;
            }
        }

        getFeedData(RequestResponseType.ProgrammeFeed, link, aProvider);
    }

    private String getFeedTitle(HttpGetFeed aFeedRequest) {
        // Used only in log lines; a null getter, or one no longer queued, gives unknown.
        String result = "unknown";

        if (aFeedRequest == null) {
            return result;
        }

        DataProvider provider = getProviderFromRequestQueue(aFeedRequest);
        if (provider != null) {
            result = provider.getTitle();
        }

        return result;
    }

    private void getFeedData(RequestResponseType aResponseType, String aUrl,
            DataProvider aProvider) {
        Uri baseUri = null;

        // MasterFeed falls through to ProgrammeFeed, so both get broadcaster=<broadcaster field>
        // added as a query parameter; what's-on and user messaging URLs are parsed unchanged.
        switch (aResponseType) {
            case MasterFeed:
                // jump to programme
            case ProgrammeFeed:
                baseUri = Uri.parse(aUrl).buildUpon()
                        .appendQueryParameter(FEED_PARAM_NAME_BROADCASTER, broadcaster)
                        .build();
                break;
            case WhatsOnFeed:
            case UserMessagingFeed:
                baseUri = Uri.parse(aUrl);
                break;
            default:
                break;
        }

        DebugLog.d(TAG, "FEED_MODEL :: getFeedData :: Making http request: Getting data from server: "
                        + aUrl + " params: " + baseUri.getQuery());

        try {
            // Built from the Uri string so the parameters added above are part of the request.
            URL url = new URL(baseUri.toString());
            HttpGetFeed getter = new HttpGetFeed(url, this, aResponseType);
            // http.timeout_general is read as an integer and passed to setTimeout; a missing or
            // non-numeric property throws NumberFormatException before the request is queued.
            getter.getRequest().setTimeout(Integer.parseInt(PropertiesReader.getInstance()
                    .getProperty("http.timeout_general")));
            // Queued before start because notifySuccess and notifyFailure act only on queued
            // getters, so the provider must be findable even if the reply comes back quickly.
            addGetterToRequestQueue(getter, aProvider);
            getter.getRequest().start();
        } catch (MalformedURLException e) {
            String errMsg = "FEED_MODEL :: Malformed url " + baseUri.toString();
            DebugLog.e(TAG, errMsg);
            // With a null getter, notifyFailure only logs: it reports to a provider only for a
            // queued getter.
            notifyFailure(null, baseUri.toString(), -1, errMsg, errMsg);
        }
    }

    @Override
    public void notifyFailure(@Nullable HttpGetFeed aGetter, String aSourceUrl, int aErrorCode, String aErrorReason,
            String aErrorString) {
        DebugLog.i(TAG, "FEED_MODEL :: notifyFailure :: "
                + getFeedTitle(aGetter) + " :: Error: " + aErrorCode + ' ' + aErrorString);

        // Failures for getters that were cancelled or already handled are logged and otherwise
        // ignored. For a queued getter the provider gets an error message and the getter leaves
        // the queue, so one request reports at most once.
        if (aGetter != null && httpGetFeedRequestQueue.containsKey(aGetter)) {
            DebugLog.d(TAG, "notifyFailure :: "
                    + getFeedTitle(aGetter) + " :: reporting error...");

            sendDataErrorMessage(getProviderFromRequestQueue(aGetter),
                    aGetter.getResponseType(), aErrorCode, aErrorString);

            removeGetterFromRequestQueue(aGetter);
        }
    }

    @Override
    public void notifySuccess(HttpGetFeed aGetter, String aResultStr) {
        DebugLog.d(TAG, "FEED_MODEL :: notifySuccess :: " + getFeedTitle(aGetter));

        RequestResponseType type = aGetter.getResponseType();
        // Looked up before the queue check; it is null if the getter has been removed, and in that
        // case the switch below is skipped.
        DataProvider provider = getProviderFromRequestQueue(aGetter);

        if (httpGetFeedRequestQueue.containsKey(aGetter)) {
            ArrayList<FeedResponseDataItem> vo;
            FeedResponseDataItem svo;
            switch (type) {
                case MasterFeed:
                    // Master feed replies are stored directly; no ready message is posted for
                    // them.
                    vo = getFeedDataArrayFromString(aResultStr);
                    storeMasterFeedData(vo);
                    break;
                case ProgrammeFeed:
                    vo = getProgrammeDataArrayFromString(aResultStr);
                    // null means the XML could not be parsed. An empty list, including one from a
                    // NoResults reply, is stored as data and reported as ready.
                    if (vo == null) {
                        sendDataErrorMessage(provider, type, -1,
                                "FEED_MODEL :: programme feed could not be parsed");
                    } else {
                        storeProgrammeFeedData(provider, vo);
                    }
                    break;
                case WhatsOnFeed:
                    // What's-on and messaging replies are parsed into the model's own holder
                    // fields, not into the queued provider; the queued provider only receives the
                    // ready message.
                    svo = getWhatsOnDataFromString(aResultStr);
                    storeWhatsOnFeedData(provider, svo);
                    break;
                case UserMessagingFeed:
                    svo = getUserMessagingDataFromString(aResultStr);
                    storeUserMessagingFeedData(provider);
                    break;
                default:
                    break;
            }

            // Removing after handling means a second callback for the same getter does nothing.
            removeGetterFromRequestQueue(aGetter);
        }
    }

    @Override
    public void notifyStopped(HttpGetFeed aGetter) {
    }

    private void storeMasterFeedData(ArrayList<FeedResponseDataItem> aData) {
        DebugLog.d(TAG, "FEED_MODEL :: storeMasterFeedData :: Storing master feed objects: ");
        // Each parsed group is registered under its link type, which is the name later passed to
        // masterFeedData.getFeed; the cast relies on getFeedDataArrayFromString producing only
        // FeedData items.
        for (int i = 0; i < aData.size(); i++) {
            masterFeedData.addFeed(((FeedData) aData.get(i)).getLinkType(),
                    (FeedData) aData.get(i));
        }
    }

    private void storeProgrammeFeedData(DataProvider aProvider, ArrayList<FeedResponseDataItem> aData) {
        DebugLog.d(TAG, "FEED_MODEL :: storeProgrammeFeedData :: Storing programme/feed objects: ");
        // Items are written under dataLock; the ready message is posted after the lock is
        // released, and only when a provider exists.
        synchronized (dataLock) {
            if (aProvider != null) {
                aProvider.setDataItems(aData);
            }
        }
        if (aProvider != null) {
            sendDataReadyMessage(MessageType.ProgrammeFeedUpdate, aProvider);
        }
    }

    private void storeUserMessagingFeedData(DataProvider aProvider) {
        DebugLog.d(TAG, "FEED_MODEL :: storeUserMessagingFeedData :: Storing user message");
        sendDataReadyMessage(MessageType.UserMessagingFeedUpdate, aProvider);
    }

    private void storeWhatsOnFeedData(DataProvider aProvider, FeedResponseDataItem aData) {
        DebugLog.d(TAG, "FEED_MODEL :: storeWhatsOnFeedData :: Storing whats on object");
        sendDataReadyMessage(MessageType.WhatsOnFeedUpdate, aProvider);
    }

    private FeedResponseDataItem getUserMessagingDataFromString(String aResultStr) {
        userMessagingFeedData.parseXML(aResultStr);
        return userMessagingFeedData;
    }

    private FeedResponseDataItem getWhatsOnDataFromString(String aResultStr) {
        whatsOnFeedData.parseXML(aResultStr);
        return whatsOnFeedData;
    }

    private ArrayList<FeedResponseDataItem> getFeedDataArrayFromString(String aResultStr) {
        ArrayList<FeedResponseDataItem> objects = new ArrayList<>();
        // Every Group element, with the ns prefix resolved by ITVNamespaceContext, becomes one
        // FeedData. On any parse or XPath error the exception is printed and the items gathered so
        // far are returned, which is an empty list if the document itself failed to parse.
        XPath xpath = XPathFactory.newInstance().newXPath();
        xpath.setNamespaceContext(new ITVNamespaceContext());
        NodeList nodes;
        try {
            String expression = "//ns:Group";
            Document cleanXml = sanitiseXmlDocument(aResultStr);
            nodes = (NodeList) xpath.evaluate(expression, cleanXml, XPathConstants.NODESET);
            for (int i = 0; i < nodes.getLength(); i++) {
                objects.add(new FeedData(nodes.item(i)));
            }
        } catch (XPathExpressionException | ParserConfigurationException | SAXException
                | IOException e) {
            e.printStackTrace();
        }

        return objects;
    }

    /**
     * synchronized on the model instance, so this object never parses two programme replies at the
     * same time.
     */
    private synchronized ArrayList<FeedResponseDataItem> getProgrammeDataArrayFromString(
            String aResultStr) {
        ArrayList<FeedResponseDataItem> objects = new ArrayList<>();
        XPath xpath = XPathFactory.newInstance().newXPath();
        xpath.setNamespaceContext(new ITVNamespaceContext());

        try {
            String paramsExpression = "//ns:Param";
            String programmeDetailExpression = "//ns:ProgrammeDetail";
            Document cleanXml = sanitiseXmlDocument(aResultStr);
            NodeList paramsDetails = (NodeList) xpath.evaluate(paramsExpression,
                    cleanXml,
                    XPathConstants.NODESET);

            // ProgrammeDetail elements are read only when no Param reports NoResults=true;
            // otherwise the list stays empty and is returned as is.
            if (hasResults(paramsDetails)) {
                NodeList programmeDetailNodes = (NodeList) xpath.evaluate(programmeDetailExpression,
                        cleanXml,
                        XPathConstants.NODESET
                );

                for (int i = 0; i < programmeDetailNodes.getLength(); i++) {
                    objects.add(new ProgrammeData(programmeDetailNodes.item(i)));
                }
            }
        } catch (XPathExpressionException | ParserConfigurationException | SAXException
                | IOException e) {
            // On a parse error null is returned, so the caller reports a failure.
            e.printStackTrace();
            return null;
        }

        return objects;
    }

    private Document sanitiseXmlDocument(String aRawDocument)
            throws ParserConfigurationException, SAXException, IOException,
            XPathExpressionException {

        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        try {
            // Turns off DOCTYPE declarations in parsers that recognise this feature; a parser that
            // does not throws ParserConfigurationException, which is caught so parsing still goes
            // ahead.
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException e) {
            // Parser does not support this feature
        }
        DocumentBuilder builder = factory.newDocumentBuilder();
        // The factory is namespace aware because callers query the result with the ns prefix from
        // ITVNamespaceContext.
        Document doc = builder.parse(new InputSource(new StringReader(aRawDocument)));

        XPathFactory xpathFactory = XPathFactory.newInstance();
        // XPath query matching all whitespace-only text nodes
        XPathExpression xpathExp = xpathFactory.newXPath().compile(
                "//text()[normalize-space(.) = '']");
        // Whitespace-only text nodes are removed so that child indices count only content nodes;
        // hasResults relies on this when it reads item(0) and item(1) of a Param.
        NodeList emptyTextNodes = (NodeList) xpathExp.evaluate(doc, XPathConstants.NODESET);

        // Remove each empty text node from document.
        for (int i = 0; i < emptyTextNodes.getLength(); i++) {
            Node emptyTextNode = emptyTextNodes.item(i);
            emptyTextNode.getParentNode().removeChild(emptyTextNode);
        }

        return doc;
    }

    private boolean hasResults(NodeList aParamsNodes) {
        // Starts as true, so a reply with no Param elements counts as having results.
        boolean result = true;

        for (int i = 0; i < aParamsNodes.getLength(); i++) {
            Node paramNode = aParamsNodes.item(i);
            // A Param whose first child's text is NoResults and whose second child's text is true,
            // both compared ignoring case, marks the reply as empty; children NoResults and TRUE
            // give false. This assumes each Param has at least two child nodes.
            if (paramNode.getChildNodes().item(0).getTextContent().equalsIgnoreCase("NoResults")
                    && paramNode.getChildNodes().item(1).getTextContent().equalsIgnoreCase("true")) {
                result = false;
                break;
            }
        }

        return result;
    }

    private void sendDataErrorMessage(DataProvider aProvider, RequestResponseType aRequestType,
            int aErrorCode, String aErrorString) {
        DebugLog.d(TAG, "SEARCH_VIEW :: sendDataReadyMessage :: Sending error message: "
                + aRequestType
                + " :: "
                + aErrorCode
                + " :: "
                + aErrorString
        );

        // Error messages carry success=false, the RequestResponseType ordinal, the code and the
        // text. The provider is added only if present, and the cast requires every provider passed
        // in to be Serializable.
        Message msg = onViewDataReadyHandler.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_FEED_SERVICE_SUCCESS, false);
        bundle.putInt(EXTRA_FEED_RESPONSE_TYPE, aRequestType.ordinal());
        bundle.putInt(EXTRA_FEED_SERVICE_STATUS_CODE, aErrorCode);
        bundle.putString(EXTRA_FEED_SERVICE_STATUS_MSG, aErrorString);
        if (aProvider != null) {
            bundle.putSerializable(EXTRA_FEED_PROVIDER, (Serializable) aProvider);
        }
        msg.setData(bundle);
        onViewDataReadyHandler.sendMessage(msg);
    }

    private void sendDataReadyMessage(MessageType aMessageType, DataProvider aProvider) {
        DebugLog.d(TAG, "FEED_MODEL :: sendDataReadyMessage :: Sending ready message: "
                + aMessageType + " :: ");

        // Ready messages carry success=true and the MessageType ordinal. They are queued on the
        // handler even when sent from its own thread, so listeners are notified in a later loop
        // iteration, never inside the calling method.
        Message msg = onViewDataReadyHandler.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_FEED_RESPONSE_TYPE, aMessageType.ordinal());
        bundle.putBoolean(EXTRA_FEED_SERVICE_SUCCESS, true);
        if (aProvider != null) {
            bundle.putSerializable(EXTRA_FEED_PROVIDER, (Serializable) aProvider);
        }
        msg.setData(bundle);
        DebugLog.d(TAG, "sendJson sending message: ");
        onViewDataReadyHandler.sendMessage(msg);
    }

    private String getBroadcaster() {
        return ItvPlayerPreferences.getBroadcaster();
    }

    /**
     * Dispatches each posted message to the model by its success flag. It holds the model weakly
     * so a queued message does not keep it alive, and if the model has been collected the message
     * is dropped.
     */
    public static final class OnViewDataReadyHandler extends Handler {

        private final WeakReference<FeedModelLegacyImpl> reference;

        private OnViewDataReadyHandler(FeedModelLegacyImpl model) {
            reference = new WeakReference<>(model);
        }

        @Override
        public void handleMessage(Message aMsg) {
            FeedModelLegacyImpl model = reference.get();

            if (model != null) {
                boolean success = aMsg.getData().getBoolean(EXTRA_FEED_SERVICE_SUCCESS, false);
                if (success) {
                    model.handleSuccessMessage(aMsg);
                } else {
                    model.handleErrorMessage(aMsg);
                }
            }
        }
    }
}

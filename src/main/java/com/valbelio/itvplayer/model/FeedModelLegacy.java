package com.valbelio.itvplayer.model;

import android.support.annotation.Nullable;
import android.support.annotation.StringDef;

import com.valbelio.itvplayer.content.feed.ContextVO;
import com.valbelio.itvplayer.content.feed.UserMessagingData;
import com.valbelio.itvplayer.content.feed.UserMessagingDataProvider;
import com.valbelio.itvplayer.content.feed.ViewItemDataProvider;
import com.valbelio.itvplayer.content.feed.WhatsOnDataProvider;
import com.valbelio.itvplayer.content.feed.WhatsOnTimedDataImpl;
import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

@Deprecated
public interface FeedModelLegacy {

    void reset();

    void reset(String feedType);

    @Retention(RetentionPolicy.SOURCE)
    @interface FeedType {
    }

    /**
     * Unlike the other feed keys, this one is upper case with a prefix, so it cannot be built from
     * a channel name.
     */
    String MASTER_FEED = "FEED_MASTER";

    String LAST_WATCHED_FEED = "lastwatched";

    String MOST_WATCHED_FEED = "mostwatched";

    String A_TO_Z_FEED = "atoz";

    String BY_DATE_FEED = "bydate";

    String CHANNEL_FEED = "channel";

    String CHANNEL_1_FEED = "channel1";

    String CHANNEL_CITV_FEED = "citv";

    String CHANNEL_1_NAME = "ITV1";

    String CHANNEL_2_FEED = "channel2";

    String CHANNEL_2_NAME = "ITV2";

    String CHANNEL_3_FEED = "channel3";

    String CHANNEL_3_NAME = "ITV3";

    String CHANNEL_4_FEED = "channel4";

    String CHANNEL_4_NAME = "ITV4";

    String CHANNEL_AD_FEED = "ad";

    String CHANNEL_AD_NAME = "AD";

    String CHANNEL_BE_FEED = "itvbe";

    String CHANNEL_BE_NAME = "ITVBE";

    String CRUCIAL_FEED = "crucial";

    String CHANNEL_CITV_NAME = "CITV";

    ArrayList<ViewItemData> getViewItemData(String feedType,
            ViewItemDataProvider.OnViewDataReadyListener listener, boolean overrideCacheData);

    ArrayList<ViewItemData> getViewItemData(ContextVO context,
            ViewItemDataProvider.OnViewDataReadyListener listener, boolean overrideCacheData);

    /**
     * Either argument may be null, so implementations must tolerate a missing item or listener.
     */
    void removeListener(@Nullable ViewItemData viewItemData,
            @Nullable ViewItemDataProvider.OnViewDataReadyListener listener);

    /**
     * Returns null when no data is ready yet; the callback is how later data arrives.
     */
    @Nullable
    WhatsOnTimedDataImpl getWhatsOnData(String channelName, WhatsOnDataProvider.Callback callback);

    boolean hasWhatsOnDataFeed(String channelName);

    void getSearchViewItemData(String searchString, ViewItemDataProvider.OnViewDataReadyListener listener);

    UserMessagingData getUserMessage();

    void initiateUserMessageRefresh(boolean overrideCacheData,
            UserMessagingDataProvider.OnUserMessagingDataReadyListener listener);

    void removeMessagingDataReadyListener(
            UserMessagingDataProvider.OnUserMessagingDataReadyListener listener);

    void getDeepLinkViewItemData(String episodeSlug, ViewItemDataProvider.OnViewDataReadyListener listener);

    enum MessageType {ProgrammeFeedUpdate, WhatsOnFeedUpdate, UserMessagingFeedUpdate}

    enum RequestResponseType {MasterFeed, ProgrammeFeed, WhatsOnFeed, UserMessagingFeed}

    String DEEP_LINKING_FEED = "deeplinking";

    String EPISODE_INFO_FEED = "episode";

    String PROGRAMME_INFO_FEED = "programme";

    String SEARCH_FEED = "search";

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({PLAYLIST_SUFFIX_ITV1, PLAYLIST_SUFFIX_ITV2, PLAYLIST_SUFFIX_ITV3, PLAYLIST_SUFFIX_ITV4, PLAYLIST_SUFFIX_ITVBE, PLAYLIST_SUFFIX_CITV})
    @interface PlaylistSuffix { }

    /**
     * ITV1's suffix is "itv", not "itv1", so suffixes cannot be built from the channel number.
     */
    String PLAYLIST_SUFFIX_ITV1 = "itv";
    String PLAYLIST_SUFFIX_ITV2 = "itv2";
    String PLAYLIST_SUFFIX_ITV3 = "itv3";
    String PLAYLIST_SUFFIX_ITV4 = "itv4";
    String PLAYLIST_SUFFIX_ITVBE = "itvbe";
    String PLAYLIST_SUFFIX_CITV = "citv";

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({CHANNEL_1_NAME, CHANNEL_2_NAME, CHANNEL_3_NAME, CHANNEL_4_NAME, CHANNEL_BE_NAME, CHANNEL_CITV_NAME})
    @interface ChannelName { }


}

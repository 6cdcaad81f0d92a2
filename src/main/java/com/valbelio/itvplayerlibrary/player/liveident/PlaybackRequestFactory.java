/*
 * Builds a PlaybackRequest for a live channel once the user id is known. The user id is fetched on
 * a new thread, and results are delivered on the Android main thread. Each id is wrapped, together
 * with a LiveProgrammeItem, into a request with fixed live settings.
 */
package com.valbelio.itvplayerlibrary.player.liveident;

import com.valbelio.itvplayerlibrary.model.PlaybackRequest;
import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;
import com.valbelio.itvplayerlibrary.shared.player.VideoPlayerType;
import com.valbelio.itvplayerlibrary.shared.utils.analytics.UserIdFetcher;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Creates a {@link PlaybackRequest} for live channels i.e. the channel name and channel stream id
 */
@Deprecated
class PlaybackRequestFactory {

    private static final int LIVE_START_POSITION = 0;
    private static final boolean LIVE_IS_AUDIO_DESCRIBED = false;
    private static final boolean LIVE_IS_LIVE = true;
    /**
     * An empty array: live requests carry no ad information, and this one instance is shared by
     * every request.
     */
    private static final boolean[] LIVE_AD_INFO = new boolean[0];

    private final UserIdFetcher userIdFetcher;

    public PlaybackRequestFactory(UserIdFetcher userIdFetcher) {
        this.userIdFetcher = userIdFetcher;
    }

    Observable<PlaybackRequest> createLivePlaybackRequest(String channelName, String channelId) {
        // switchMap drops the previous inner observable when a new user id arrives; each inner one
        // emits a single request, so each user id yields one request.
        return userIdFetcher.getUserId()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .switchMap(userId -> {
                    ViewItemData item = new LiveProgrammeItem(channelName, channelId);
                    return Observable.just(createPlaybackRequest(item, userId));
                });
    }

    private PlaybackRequest createPlaybackRequest(ViewItemData item, String userId) {
        // Start position 0, live true, no audio description, ident player type, and null in the
        // fifth argument.
        return new PlaybackRequest(item, LIVE_START_POSITION, LIVE_AD_INFO,
                LIVE_IS_LIVE, null, LIVE_IS_AUDIO_DESCRIBED, userId, VideoPlayerType.TYPE_IDENT);
    }

}

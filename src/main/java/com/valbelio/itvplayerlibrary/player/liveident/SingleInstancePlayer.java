package com.valbelio.itvplayerlibrary.player.liveident;

import android.content.Context;
import android.view.SurfaceView;

import com.valbelio.itvplayer.usecases.player.PlayWhenReady;
import com.valbelio.itvplayer.usecases.player.Player;
import com.valbelio.itvplayer.usecases.prs.PrsResult;
import com.valbelio.itvplayer.usecases.prs.PrsService;
import com.valbelio.itvplayerlibrary.model.PlaybackRequest;
import com.valbelio.itvplayerlibrary.shared.api.programme.ProgrammeMetadata;
import com.valbelio.itvplayerlibrary.shared.player.PlayerControls;
import com.valbelio.itvplayerlibrary.shared.player.PlayerEvent;
import com.valbelio.itvplayerlibrary.shared.player.PlayerEventSource;
import com.valbelio.itvplayerlibrary.shared.player.contentresolver.ContentResolver;
import com.valbelio.itvplayerlibrary.shared.player.internal.InternalPlayer;
import com.valbelio.itvplayerlibrary.shared.properties.PropertiesReader;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingCoordinator;

import dagger.ObjectGraph;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

/**
 * SingleInstancePlayer starts playback of live ident content. The live ident content is fetched
 * from PRS as a PrsResult and resolved to main content only before being played.
 */
@Deprecated
public class SingleInstancePlayer implements PlayerEventSource {

    private static final String TAG = SingleInstancePlayer.class.getSimpleName();

    private final AdHistoryTracker adHistoryTracker;
    private final InternalPlayer player;

    private final PlayerControls controls;
    @Inject
    PrsService prsService;
    @Inject
    PlaybackRequestFactory playbackRequestFactory;
    @Inject
    Player internalPlayer;
    private ContentResolver<PrsResult> contentResolver;
    private final Observable<PlayerEvent> eventObservable;
    private final TrackingAdapter trackingAdapter;
    private final BreakInformationManager breakInformationManager;

    public SingleInstancePlayer(Context context, PropertiesReader propertiesReader,
                                TrackingCoordinator trackingCoordinator, AdHistoryTracker adHistoryTracker) {
        this.adHistoryTracker = adHistoryTracker;
        // Injection must come first, because the next two lines read the injected internalPlayer
        // field and would otherwise receive null.
        injectDependencies(context, propertiesReader);
        player = new InternalPlayerImpl(internalPlayer);
        controls = new ExoPlayerControls(internalPlayer);
        // eventObservable must be set before the TrackingAdapter and the resolver are created,
        // since both are handed this same stream.
        eventObservable = player.getEventObservable();
        trackingAdapter = new TrackingAdapter(context, eventObservable, trackingCoordinator);
        breakInformationManager = new BreakInformationManager();
        // This default assignment means contentResolver is never null, so destroy() can call it
        // even if no custom resolver was supplied.
        setContentResolver(new MainContentOnlyResolver(false));
    }

    private void injectDependencies(Context appContext, PropertiesReader propertiesReader) {
        ObjectGraph graph = ObjectGraph.create(new SingleInstancePlayerModule(appContext, propertiesReader));
        graph.inject(this);
    }

    @Override
    public Observable<PlayerEvent> getEventObservable() {
        return eventObservable;
    }

    /**
     * Stops playback of the current video.
     */
    public void endPlayback() {
        // Only the first event from stop() is consumed. The subscriber unsubscribes on that event
        // or on completion, whichever comes first.
        player.stop().subscribe(new Subscriber<PlayerEvent>() {
            @Override
            public void onCompleted() {
                DebugLog.d(TAG, "[exoplayer] Playback end completed");
                if (!isUnsubscribed()) {
                    unsubscribe();
                }
            }

            @Override
            public void onError(Throwable e) {
                DebugLog.e(TAG, "Received error: " + e.getMessage());
            }

            @Override
            public void onNext(PlayerEvent playerEvent) {
                if (!isUnsubscribed()) {
                    unsubscribe();
                }
            }
        });
    }

    /**
     * Destroys the content resolver and the underlying player.
     */
    public void destroy() {
        // The resolver is destroyed before the player whose events it was given.
        contentResolver.destroy();
        player.destroy();
    }

    /**
     * Entry point to start live ident video playback.
     *
     * @param channelName the provider for which channel name should be fetched.
     * @param channelId   the provider for which channelId the stream should be fetched.
     * @param surfaceView The surfaceView for screen space where the video will be displayed.
     */
    public Observable<PlayerEvent> playLiveContentItem(SurfaceView surfaceView,
                                                       String channelName,
                                                       String channelId) {
        // The bound method references take the current contentResolver when this method is called.
        // A later setContentResolver() does not affect a chain that was already built. Each
        // switchMap drops the previous inner stream when a new value arrives upstream. Both
        // trackers receive the fetched PrsResult before adHistoryTracker derives the result that
        // the resolver sees.
        return playbackRequestFactory.createLivePlaybackRequest(channelName, channelId)
                .switchMap(this::startPlaybackSession)
                .doOnNext(trackingAdapter::onPlaylistFetched)
                .doOnNext(adHistoryTracker::onPlaylistFetched)
                .switchMap(adHistoryTracker::createPrsResultWithoutPlayedAds)
                .switchMap(contentResolver::getContentSources)
                .doOnNext(breakInformationManager::setContentSource)
                .doOnNext(adHistoryTracker::onMovedToNext)
                .switchMap(contentSource -> player.open(surfaceView, contentSource, PlayWhenReady.YES));
    }

    /**
     * The tracking and metadata side effects run once per emitted request, before the PRS fetch
     * for that request starts.
     */
    private Observable<PrsResult> startPlaybackSession(PlaybackRequest request) {
        trackingAdapter.onPlaybackSessionStart(request);
        adHistoryTracker.setMetadata(getMetadata(request));
        return prsService.fetchPlaylistByProductionId(request.getProductionId());
    }

    private ProgrammeMetadata getMetadata(PlaybackRequest request) {
        // This assumes the request carries programme data. A request without it fails here with a
        // NullPointerException.
        return request.getProgrammeData().getProgrammeMetadata();
    }

    /**
     * Provides an instance of the player's controls.
     *
     * @return an instance of PlayerControls.
     */
    public PlayerControls getPlayerControls() {
        return controls;
    }

    /**
     * Sets the content resolver for this player. Set this before calling
     * {@link #playLiveContentItem(SurfaceView, String, String)} if you want to supply a custom source
     * selection strategy.
     *
     * @param contentResolver The source selection strategy for this player.
     */
    public void setContentResolver(ContentResolver<PrsResult> contentResolver) {
        this.contentResolver = contentResolver;
        contentResolver.setPlayerEventSource(eventObservable);
    }
}

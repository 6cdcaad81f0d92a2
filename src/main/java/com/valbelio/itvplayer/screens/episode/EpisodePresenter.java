/*
 * Drives the episode screen. It loads a programme through ProgrammeService, gives the current
 * episode and the episode list to the view, and turns play requests into local playback or a cast
 * request. A play request runs through tryToPlay, then the guidance check, then a history lookup
 * that may open a resume/restart dialog, then playOrCast, which casts when a receiver is connected
 * and otherwise may show a mobile-data warning before the view plays. The loaded programmeResult
 * and currentEpisodeIndex are shared by fetching, drawer events and instance-state saving.
 * onCreate must run before bus events can arrive, and onDestroy undoes it.
 */
package com.valbelio.itvplayer.screens.episode;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.valbelio.itvplayer.ItvPlayerApplication;
import com.valbelio.itvplayer.cast.request.CastRequest;
import com.valbelio.itvplayer.cast.request.CastRequestCreator;
import com.valbelio.itvplayer.cast.request.CastRequestSender;
import com.valbelio.itvplayer.cast.request.PlayVodOnDeviceRequest;
import com.valbelio.itvplayer.eventbus.EventBus;
import com.valbelio.itvplayer.eventbus.event.DialogEvent;
import com.valbelio.itvplayer.eventbus.event.DrawerStateChangeEvent;
import com.valbelio.itvplayer.eventbus.event.EpisodePageStateEvent;
import com.valbelio.itvplayer.eventbus.event.ParentalControlsExitEvent;
import com.valbelio.itvplayer.googleanalytics.GoogleAnalyticsSender;
import com.valbelio.itvplayer.screens.dialogs.ITVDialogFragment;
import com.valbelio.itvplayer.screens.episode.model.EpisodeHeroData;
import com.valbelio.itvplayer.utils.PinGuidanceUtils;
import com.valbelio.itvplayer.utils.SystemServicesUtils;
import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;
import com.valbelio.itvplayerlibrary.shared.api.programme.ProgrammeMetadata;
import com.valbelio.itvplayerlibrary.shared.api.programme.ProgrammeResult;
import com.valbelio.itvplayerlibrary.shared.api.programme.ProgrammeService;
import com.valbelio.itvplayerlibrary.shared.history.HistoryController;
import com.valbelio.itvplayerlibrary.shared.history.HistoryItem;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;
import com.squareup.otto.Subscribe;

import rx.Subscriber;

/**
 * Presenter for the episode screen.  Sits between the view and the model, exposing interactions with the
 * UI component for any external components.
 *
 */
public class EpisodePresenter {

    private static final String TAG = "EpisodePresenter";

    /**
     * Bundle key for the selected episode index. It is written only when the index is non-zero.
     */
    private static final String CURRENT_EPISODE_INDEX = "currentEpisodeIndex";

    private final EpisodeView view;

    private final ProgrammeService programmeService;

    private final ItvPlayerApplication itvPlayerApplication;

    private final EventBus bus;

    private final GoogleAnalyticsSender googleAnalyticsSender;

    private final SystemServicesUtils systemServicesUtils;

    private final PinGuidanceUtils pinGuidanceUtils;

    private final CastRequestSender castRequestSender;

    private final HistoryController historyController;

    /**
     * Latest loaded programme. It is null until fetchProgramme's onNext runs and again after the
     * drawer closes, and each reader checks for null first.
     */
    private ProgrammeResult programmeResult;

    /**
     * Position in programmeResult's episode list that is passed to the view.
     * selectedEpisodeItemChanged or a restore sets it, and a drawer close resets it to 0.
     */
    private int currentEpisodeIndex;

    public EpisodePresenter(
            EpisodeView view,
            ProgrammeService programmeService,
            EventBus bus,
            GoogleAnalyticsSender googleAnalyticsSender,
            SystemServicesUtils systemServicesUtils,
            PinGuidanceUtils pinGuidanceUtils,
            CastRequestSender castRequestSender,
            ItvPlayerApplication itvPlayerApplication,
            HistoryController historyController) {
        this.view = view;
        this.programmeService = programmeService;
        this.bus = bus;
        this.googleAnalyticsSender = googleAnalyticsSender;
        this.systemServicesUtils = systemServicesUtils;
        this.pinGuidanceUtils = pinGuidanceUtils;
        this.castRequestSender = castRequestSender;
        this.itvPlayerApplication = itvPlayerApplication;
        this.historyController = historyController;
    }

    public void onCreate() {
        bus.register(this);
    }

    public void onDestroy() {
        bus.unregister(this);
    }

    /**
     * Stores the current episode metadata and the selected episode index inside the bundle.
     *
     * @param outState is the bundle
     */
    void onSaveInstanceState(Bundle outState) {

        // Only the current episode's metadata is saved, under the key EpisodeView defines. The
        // full result and its episode list are not saved.
        if(null != programmeResult) {
            outState.putSerializable(EpisodeView.KEY_ITEM_METADATA,
                    programmeResult.getCurrentEpisode().getProgrammeMetadata());
        }

        // Zero is not written because it matches the field's default. For example, index 3 is
        // saved and later restored as 3, while index 0 leaves the key absent.
        if(currentEpisodeIndex != 0) {
            outState.putInt(CURRENT_EPISODE_INDEX, currentEpisodeIndex);
        }
    }

    void onViewStateRestored(Bundle bundle) {
        // A missing key leaves the field unchanged.
        if(null != bundle && bundle.containsKey(CURRENT_EPISODE_INDEX)) {
            currentEpisodeIndex = bundle.getInt(CURRENT_EPISODE_INDEX);
        }
    }

    public void onViewDataFailed() {
        DebugLog.d(TAG, "Couldn't retrieve episode data");
        view.onViewDataFailed();
    }

    /**
     * Even with showDrawer false, onNext stores the result, so a later drawer OPENED event can
     * still show the list.
     */
    void fetchProgramme(final ProgrammeMetadata programmeMetadata, final boolean showDrawer) {
        programmeService.getProgramme(programmeMetadata)
            .subscribe(new Subscriber<ProgrammeResult>() {
                @Override
                public void onCompleted() {
                    unsubscribe();
                }

                @Override
                public void onError(Throwable e) {
                    // An error is logged and the view is told of the failure.
                    DebugLog.w(TAG, "Failed to get episode.  Error was: " + e.getMessage());
                    view.onViewDataFailed();
                    unsubscribe();
                }

                @Override
                public void onNext(ProgrammeResult programmeResult) {
                    // Stored before any view call so that drawer events and onSaveInstanceState
                    // see the new data.
                    EpisodePresenter.this.programmeResult = programmeResult;

                    view.onReadyToDisplay(programmeResult.getCurrentEpisode());

                    // A page view event should be sent
                    pageLoaded(programmeResult.getCurrentEpisode().getProgrammeMetadata());

                    if (showDrawer) {
                        // Uses whatever index is set at this moment, which may have come from
                        // onViewStateRestored.
                        view.onViewDataReady(programmeResult.getAllEpisodes(), currentEpisodeIndex);
                    }
                }
            }
            );
    }

    /**
     * Posts PAGE_LOADED_WITH_DATA on the bus first, then reports the episode production id to
     * analytics.
     */
    void pageLoaded(ProgrammeMetadata programmeMetadata) {

        // Inform listeners that the page data has been loaded
        bus.post(
                new EpisodePageStateEvent(EpisodePageStateEvent.EventType.PAGE_LOADED_WITH_DATA));

        // Send analytics event
        googleAnalyticsSender.sendEpisodePageOpen(programmeMetadata.getEpisodeProductionId());
    }

    @Subscribe
    public void onParentalControlsExitEvent(@NonNull ParentalControlsExitEvent event) {
        view.onReturnFromParentalControls();
    }

    @Subscribe
    public void onDialogEvent(DialogEvent event) {
        // Only ERROR dialogs are forwarded to the view; other dialog types are dropped.
        switch (event.getDialogType()) {
            case ERROR:
                view.onErrorDialogEvent(event.getEventType());
                break;
            default:
                // ignore
        }
    }

    @Subscribe
    public void onDrawerStateChanged(DrawerStateChangeEvent event) {
        switch (event.getEventType()) {
            case OPENED:
                // If a programme is already loaded, the list is shown again at the current index.
                // Otherwise only the drawer-opened callback runs.
                view.onDrawerOpened();
                if(null != programmeResult) {
                    view.onViewDataReady(programmeResult.getAllEpisodes(), currentEpisodeIndex);
                }
                break;

            case CLOSED:
                // Clearing both fields means the next OPENED event shows no list until
                // fetchProgramme runs again.
                programmeResult = null;
                currentEpisodeIndex = 0;
                view.onDrawerClosed();
                break;
            default:
                // ignore
        }
    }

    /**
     * Value 33 only records consent through pinGuidanceUtils and plays nothing. Value 44 starts
     * playback through resumeOrRestart if a featured item exists. Any other value is ignored.
     */
    void onGuidanceWarningDialogButtonPressed(int stateView) {

        switch (stateView) {
            case 33:
                setAgreeToWatchContentWithGuidance();
                break;

            case 44:
                // Guidance warning accepted, so try to play.
                EpisodeHeroData episodeHeroData = view.getFeaturedItem();
                if (null != episodeHeroData) {
                    resumeOrRestart(episodeHeroData);
                }
                break;

            default:
                // do nothing
                break;
        }

    }

    /**
     * Does nothing without a featured item. When hasGuidance is false, the warning check is
     * skipped entirely.
     */
    void tryToPlay(boolean hasGuidance) {

        EpisodeHeroData episodeHeroData = view.getFeaturedItem();

        if(null == episodeHeroData) {
            return;
        }

        if (hasGuidance && shouldShowGuidanceWarning()) {
            view.onShowGuidanceWarning(episodeHeroData.getGuidance());
        } else {
            resumeOrRestart(episodeHeroData);
        }
    }

    void selectedEpisodeItemChanged(int pos) {
        currentEpisodeIndex = pos;
    }

    private void setAgreeToWatchContentWithGuidance() {
        pinGuidanceUtils.allowGuidanceContent();
    }

    /**
     * Worked cases: guidance not allowed gives true; guidance allowed with a PIN set gives true;
     * guidance allowed with no PIN gives false, so playback goes ahead directly.
     */
    private boolean shouldShowGuidanceWarning() {
        // If the user has chosen to see guidance, but a pin has been set then that takes priority
        // so show warning
        return !pinGuidanceUtils.canWatchGuidanceContent() || pinGuidanceUtils.isPinSet();
    }

    //region Resume/Restart

    private void resumeOrRestart(EpisodeHeroData episodeHeroData) {

        // The history check runs asynchronously. A resumable item opens the resume/restart dialog;
        // otherwise it plays from the start. On error it is logged and plays from the start.
        historyController
                .canItemBeResumed(episodeHeroData.getUnderlyingData().getProgrammeMetadata())
                .subscribe(
                    canBeResumed -> {
                        // The choice between resuming and restarting is left to the dialog
                        // listener. A non-resumable item always starts from the beginning.
                        if (canBeResumed) {
                            view.showResumeRestartDialog(
                                    createResumeRestartDialogListener(episodeHeroData));
                        } else {
                            playOrCast(episodeHeroData, false);
                        }
                    },
                    e -> {
                        DebugLog.e(TAG, "resumeOrRestart", e);
                        playOrCast(episodeHeroData, false);
                    }
                );
    }

    /**
     * The positive button restarts (resume false) and the negative button resumes (resume true).
     * Cancelling plays nothing.
     */
    private ITVDialogFragment.OnDialogListener createResumeRestartDialogListener(
            EpisodeHeroData episodeHeroData) {
        return new ITVDialogFragment.OnDialogListener() {
            @Override
            public void onPositiveButtonClicked(int dialogId) {
                playOrCast(episodeHeroData, false);
            }

            @Override
            public void onNegativeButtonClicked(int dialogId) {
                playOrCast(episodeHeroData, true);
            }

            @Override
            public void onCancelled(int dialogId) {
                // do nothing
            }
        };
    }

    //endregion

    //region Play/Cast

    private void playOrCast(EpisodeHeroData episodeHeroData, boolean resume) {
        // A cast connection takes precedence, so no mobile-data warning is shown while casting.
        if (isConnectedToCast()) {
            cast(episodeHeroData, resume);
        } else {
            playOrShowConnectivityWarning(episodeHeroData, resume);
        }
    }

    private boolean isConnectedToCast() {
        return itvPlayerApplication.isConnectedToItvReceiverChromecastApp();
    }

    private void cast(EpisodeHeroData episodeHeroData, boolean resume) {
        if (resume) {
            resumeCast(episodeHeroData);
        } else {
            restartCast(episodeHeroData);
        }
    }

    /**
     * Fetches the history item by production id asynchronously, then builds a resume request
     * carrying that item. If the lookup fails, it only logs: nothing is cast and no local playback
     * starts.
     */
    private void resumeCast(EpisodeHeroData episodeHeroData) {
        String productionId =
                episodeHeroData.getUnderlyingData().getProgrammeMetadata().getEpisodeProductionId();
        historyController.getHistoryItem(productionId).subscribe(
            historyItem -> {
                PlayVodOnDeviceRequest playVodOnDeviceRequest =
                        createPlayVodOnDeviceRequest(episodeHeroData.getUnderlyingData(), true);
                CastRequestCreator castRequestCreator = new CastRequestCreator();
                CastRequest castRequest =
                        castRequestCreator.createFromEpisodeDataWithHistory(
                                episodeHeroData, playVodOnDeviceRequest, historyItem);
                castRequestSender.cast(castRequest);
            },
            e -> {
                DebugLog.e(TAG, "resumeCast", e);
            }
        );
    }

    /**
     * Needs no history lookup, so the request is built and sent at once.
     */
    private void restartCast(EpisodeHeroData episodeHeroData) {
        PlayVodOnDeviceRequest playVodOnDeviceRequest =
                createPlayVodOnDeviceRequest(episodeHeroData.getUnderlyingData(), false);

        CastRequestCreator castRequestCreator = new CastRequestCreator();
        CastRequest castRequest =
                castRequestCreator.createFromEpisodeData(episodeHeroData, playVodOnDeviceRequest);

        castRequestSender.cast(castRequest);
    }

    /**
     * The referrer and audio-described flag are read from the view when the request is built.
     */
    @NonNull
    private PlayVodOnDeviceRequest createPlayVodOnDeviceRequest(
            ViewItemData viewItemData, boolean resume) {
        return new PlayVodOnDeviceRequest(
                viewItemData, resume, view.getReferrer(), view.isAudioDescribed());
    }

    private void playOrShowConnectivityWarning(EpisodeHeroData episodeHeroData, boolean resume) {
        // On mobile data, playback waits for the dialog's positive button, which plays with the
        // captured resume flag. The negative button and cancel play nothing.
        if (systemServicesUtils.isOnMobileData()) {
            view.onShowConnectivityDialog(
                    createConnectivityDialogListener(episodeHeroData, resume));
        } else {
            play(episodeHeroData, resume);
        }
    }

    private ITVDialogFragment.OnDialogListener createConnectivityDialogListener(
            final EpisodeHeroData episodeHeroData, final boolean resume) {
        return new ITVDialogFragment.OnDialogListener() {
            @Override
            public void onPositiveButtonClicked(int dialogId) {
                play(episodeHeroData, resume);
            }

            @Override
            public void onNegativeButtonClicked(int dialogId) {
                // do nothing
            }

            @Override
            public void onCancelled(int dialogId) {
                // do nothing
            }
        };
    }

    private void play(EpisodeHeroData episodeHeroData, boolean resume) {
        if (resume) {
            // resume true calls resumeVideo; false calls restartVideo.
            view.resumeVideo(episodeHeroData.getUnderlyingData());
        } else {
            view.restartVideo(episodeHeroData.getUnderlyingData());
        }
    }

    //endregion
}

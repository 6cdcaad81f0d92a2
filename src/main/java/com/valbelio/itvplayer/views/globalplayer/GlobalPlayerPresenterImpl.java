/*
 * Drives the global player bar by asking the model for the last played catch-up item and pushing
 * its title and resume percentage to the view. Refreshes happen on view creation, on resume, and
 * when the cast device reports that playback ended, through a listener the constructor registers.
 * The callbacks share the viewItemData, isAvailable and isAudioDescribed fields, which the play
 * path then reads. A play click first checks parental guidance, then either sends a cast request
 * or opens the player, asking for confirmation on mobile data. onDetachedFromWindow tears down the
 * cast dispatcher.
 */
package com.valbelio.itvplayer.views.globalplayer;

import android.support.annotation.Nullable;

import com.valbelio.itvplayer.ItvPlayerApplication;
import com.valbelio.itvplayer.cast.eventdispatchers.CastPlaybackEventDispatcher;
import com.valbelio.itvplayer.cast.eventdispatchers.CastPlaybackEventListener;
import com.valbelio.itvplayer.cast.request.CastRequest;
import com.valbelio.itvplayer.cast.request.CastRequestCreator;
import com.valbelio.itvplayer.cast.request.CastRequestSender;
import com.valbelio.itvplayer.cast.request.PlayVodOnDeviceRequest;
import com.valbelio.itvplayer.utils.GaHelper;
import com.valbelio.itvplayer.utils.PinGuidanceUtils;
import com.valbelio.itvplayer.utils.SystemServicesUtils;
import com.valbelio.itvplayer.views.slidinguppanel.SimpleCastPlaybackEventListener;
import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;
import com.valbelio.itvplayerlibrary.shared.history.HistoryItem;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;

import rx.functions.Action1;

/**
 * Presenter implementation for the global player bar.
 *
 */
class GlobalPlayerPresenterImpl implements GlobalPlayerPresenter {

    private static final String TAG = GlobalPlayerPresenterImpl.class.getSimpleName();

    /**
     * Used as the error handler for the played-percentage subscription, so a failed lookup only
     * logs a warning and leaves the bar unchanged.
     */
    private final Action1<Throwable> rxLogger = e -> DebugLog.w(TAG, e.getMessage());

    private final GlobalPlayerView view;
    private final GlobalPlayerModel model;
    private final PinGuidanceUtils pinGuidanceUtils;
    private final SystemServicesUtils systemServicesUtils;

    private final CastRequestSender castRequestSender;
    private final CastPlaybackEventDispatcher castPlaybackEventDispatcher;

    private final ItvPlayerApplication itvPlayerApplication;

    /**
     * Stays null until a history lookup returns a non-null item, so every path that reads it must
     * handle the empty-history case.
     */
    @Nullable private ViewItemData viewItemData;
    /**
     * Starts as true so that the title and progress are shown until the availability check reports
     * the item as unavailable.
     */
    private boolean isAvailable = true;
    private boolean isAudioDescribed;

    GlobalPlayerPresenterImpl(GlobalPlayerView view, GlobalPlayerModel model, PinGuidanceUtils pinGuidanceUtils,
            SystemServicesUtils systemServicesUtils, ItvPlayerApplication itvPlayerApplication,
            CastRequestSender castRequestSender, CastPlaybackEventDispatcher castPlaybackEventDispatcher) {
        this.view = view;
        this.systemServicesUtils = systemServicesUtils;
        this.pinGuidanceUtils = pinGuidanceUtils;
        this.model = model;
        this.itvPlayerApplication = itvPlayerApplication;
        this.castRequestSender = castRequestSender;
        this.castPlaybackEventDispatcher = castPlaybackEventDispatcher;

        // Registering here means the listener lives for as long as the dispatcher keeps it, until
        // teardown in onDetachedFromWindow.
        setUpCastDeviceEventListener();
    }

    /**
     * Subscribe to the CastPlaybackEventDispatcher to listen to cast events from the cast device.
     */
    private void setUpCastDeviceEventListener() {
        CastPlaybackEventListener castPlaybackEventListener = createCastPlaybackEventListener();

        castPlaybackEventDispatcher.addListener(castPlaybackEventListener);
    }

    /**
     * Creates and returns an instance of a CastPlaybackEventListener.
     *
     * @return the instance of the {@link CastPlaybackEventListener}
     */
    private CastPlaybackEventListener createCastPlaybackEventListener() {
        return new SimpleCastPlaybackEventListener() {
            @Override
            public void onPlaybackEnded() {
                // When a cast session finishes, the history has changed, so the bar reloads the
                // item and its percentage.
                updateLastPlayedItem();
            }
        };
    }

    @Override
    public void onViewCreated() {
        updateLastPlayedItem();
        // If the percentage result arrives before this availability result, the title is drawn
        // first and later marked unavailable; if it arrives after, updateViews is skipped.
        showWhetherLastWatchedExpired();
    }

    void updateLastPlayedItem() {
        model.getLastPlayedCatchUpItem(new GlobalPlayerModel.Callback() {
            @Override
            public void onSuccess(@Nullable HistoryItem historyItem) {
                if (historyItem != null) {
                    // Both fields are overwritten only when history has an item; with an empty
                    // history, the previous values are kept.
                    viewItemData = historyItem.getViewItemData();
                    isAudioDescribed = historyItem.getAudioDescribed();
                    showLastPlayedItemWithPercentage();
                }
            }
        });
    }

    private void showWhetherLastWatchedExpired() {
        model.isLastPlayedItemAvailable(new GlobalPlayerModel.AvailabilityCallback() {

            @Override
            public void onSuccess(boolean isAvailable) {
                // Stored so that later percentage updates can skip drawing the title over an item
                // already shown as unavailable.
                GlobalPlayerPresenterImpl.this.isAvailable = isAvailable;
                if (!isAvailable) {
                    view.showItemAsUnavailable();
                }
            }
        });
    }

    /**
     * Presents the last watched item retrieved from the {@link GlobalPlayerModel} and calculate and
     * updates the resume.
     */
    private void showLastPlayedItemWithPercentage() {
        model.getPlayedPercentage(viewItemData).subscribe(
                playedPercentage -> {
                    // The null check on viewItemData also covers the case where the field is read
                    // after the lambda was subscribed.
                    if (viewItemData != null && playedPercentage != null) {
                        // The fraction is scaled and truncated, so for example 0.456 becomes 45
                        // and 0.999 becomes 99.
                        int percentage = (int)(playedPercentage * 100);
                        viewItemData.setResumePercentage(percentage);
                        // The percentage is still saved on viewItemData even when the item is
                        // unavailable, so a later cast or play request carries it.
                        if (isAvailable) {
                            view.updateViews(viewItemData.getProgrammeTitle(), percentage);
                        }
                    }
                }, rxLogger);
    }

    @Override
    public void onGuidanceWarningDialogButtonPressed(int stateView) {
        // Code 33 only records consent and plays nothing; code 44 continues to the cast or play
        // path without recording consent; any other value is ignored.
        switch (stateView) {
            case 33:
                setAgreeToWatchContentWithGuidance();
                break;
            case 44:
                playOrCast();
                break;
            default:
                // Not needed
        }
    }

    private void setAgreeToWatchContentWithGuidance() {
        pinGuidanceUtils.allowGuidanceContent();
    }

    @Override
    public void onGlobalPlayButtonClicked() {
        tryToPlay();
    }

    /**
     * Shows the parental guidance warning if the user doesn't have consent to play the last
     * watched catch up item with Parental Guidance, otherwise plays it straight away.
     *
     * If there is a Chromecast connected then send a request over the connection to play the last
     * global player item.
     */
    void tryToPlay() {
        // When this is true, hasGuidance has already confirmed that viewItemData is non-null, so
        // the dereference below cannot fail.
        if (shouldShowGuidanceWarning()) {

            String parentalGuidanceDescription = viewItemData.getParentalGuidanceWarning();
            view.showGuidanceWarning(parentalGuidanceDescription);
        } else {
            playOrCast();
        }
    }

    private boolean shouldShowGuidanceWarning() {
        return notAllowedToWatchGuidanceContent() && hasGuidance();
    }

    private boolean notAllowedToWatchGuidanceContent() {
        // A set PIN forces the warning even after consent has been given, so the dialog appears
        // for every guidance item while a PIN exists.
        return !pinGuidanceUtils.canWatchGuidanceContent() || pinGuidanceUtils.isPinSet();
    }

    private boolean hasGuidance() {
        return viewItemData != null && viewItemData.getParentalGuidanceWarning() != null;
    }

    private void playOrCast() {
        // Casting bypasses the mobile-data confirmation, since playback then happens on the
        // receiver device.
        if (isConnectedToCast()) {
            cast();
        } else {
            playOrShowConnectivityWarning();
        }
    }

    /**
     * @return true if connected to cast, otherwise returns false.
     */
    private boolean isConnectedToCast() {
        return itvPlayerApplication.isConnectedToItvReceiverChromecastApp();
    }

    /**
     * Sends the request to play the global player item on the cast device.
     */
    private void cast() {
        // With nothing loaded from history there is nothing to cast, so the click is ignored.
        if (viewItemData == null) {
            return;
        }
        String productionId = viewItemData.getProgrammeMetadata().getEpisodeProductionId();

        // The history entry is looked up by episode production ID, and the result is passed on to
        // the cast request, where it may be null.
        model.getHistoryItem(productionId, new GlobalPlayerModel.Callback() {
            @Override
            public void onSuccess(@Nullable HistoryItem historyItem) {
                // The false flag and the GLOBAL_PLAYER referrer are passed unchanged to the
                // request; isAudioDescribed comes from the last history refresh.
                PlayVodOnDeviceRequest playVodOnDeviceRequest =
                        new PlayVodOnDeviceRequest(viewItemData, false,
                                GaHelper.Referrer.GLOBAL_PLAYER.getName(), isAudioDescribed);
                CastRequestCreator castRequestCreator = new CastRequestCreator();
                CastRequest castRequest = castRequestCreator
                        .createFromViewItemData(viewItemData, playVodOnDeviceRequest, historyItem);

                castRequestSender.cast(castRequest);
            }
        });
    }

    private void playOrShowConnectivityWarning() {
        // On mobile data, playback starts only from the dialog's positive button; dismissing the
        // dialog by other means plays nothing.
        if (systemServicesUtils.isOnMobileData()) {
            view.showConnectivityDialog(
                    new OnClickListener() { // Positive button click listener
                        @Override
                        public void onPositiveButtonClicked() {
                            playLastGlobalPlayerItem();
                        }
                    });
        } else {
            playLastGlobalPlayerItem();
        }
    }

    void playLastGlobalPlayerItem() {
        model.getLastPlayedCatchUpItem(new GlobalPlayerModel.Callback() {
            @Override
            public void onSuccess(@Nullable HistoryItem historyItem) {
                if (historyItem != null) {
                    // The audio-described flag comes from this fresh lookup, while the item passed
                    // on is the one cached from the last refresh.
                    view.goToPlayerActivity(viewItemData, historyItem.getAudioDescribed());
                }
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        // This tears down the dispatcher itself, which also drops the listener added in the
        // constructor.
        castPlaybackEventDispatcher.teardown();
    }

    @Override
    public void onResume() {
        updateLastPlayedItem();
    }
}

package com.valbelio.itvplayer.googleanalytics;

import com.valbelio.itvplayer.ItvPlayerApplication;
import com.valbelio.itvplayer.system.accessibility.TalkbackManager;
import com.valbelio.itvplayer.utils.GaHelper;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;
import com.valbelio.itvplayerlibrary.threading.ThreadPool;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * This class handles preparing and sending analytics data. Google Analytics is being used to
 * send the analytics data.
 */
public class LegacyGoogleAnalyticsSender implements GoogleAnalyticsSender {

    /**
     * Also used by the static nested ReportingRunnable for its debug log.
     */
    private static final String TAG = LegacyGoogleAnalyticsSender.class.getSimpleName();

    private final PlayServicesManager playServicesManager;
    private final TalkbackManager talkbackManager;
    private final ThreadPool threadPool;

    /**
     * Constructor
     *
     * @param playServicesManager
     * @param talkbackManager
     * @param threadPool
     */
    public LegacyGoogleAnalyticsSender(PlayServicesManager playServicesManager, TalkbackManager
            talkbackManager, ThreadPool threadPool) {
        this.talkbackManager = talkbackManager;
        this.playServicesManager = playServicesManager;
        this.threadPool = threadPool;
    }

    /**
     * Called when the episode page is opened.
     *
     * @param productionId - This is reporting ID of a particular episode.
     */
    @Override
    public void sendEpisodePageOpen(final String productionId) {

        // The tracker is fetched on the caller's thread; the hit is built and sent later, on a
        // background thread.
        submitReportingRunnable(new ReportingRunnable(playServicesManager.getTracker()) {
            @Override
            void doReportingWork() {
                // The screen name stays on the tracker and also applies to later hits that set
                // none, such as sendLocationSet.
                tracker.setScreenName("Episode Screen");
                // This is a screen-view builder, not createDefaultHitBuilder, so this hit carries
                // no talkback dimension.
                tracker.send(new HitBuilders.AppViewBuilder()
                        .setCustomDimension(GaHelper.CustomDimension.PRODUCTION_ID.getIndex(), productionId)
                        .setCustomDimension(GaHelper.CustomDimension.PRODUCTION_ID.getIndex(), productionId)
                        .build()
                );
            }
        });
    }

    /**
     * Called when the application started due to opening deep link.
     *
     * @param referrerName - This holds information about where the deep link was opened from
     */
    @Override
    public void sendDeepLinkOpened(final String referrerName) {

        submitReportingRunnable(new ReportingRunnable(playServicesManager.getTracker()) {
            @Override
            void doReportingWork() {
                tracker.setScreenName("Deep Linking Screen");
                tracker.send(createDefaultHitBuilder()
                        .setCustomDimension(GaHelper.CustomDimension.REFERRER.getIndex(), referrerName)
                        .build()
                );
            }
        });
    }

    /**
     * Called when setting a location for content.
     *
     * @param location - location e.g. London
     */
    @Override
    public void sendLocationSet(final String location, final String locationSetAction) {

        // No screen name is set here, so the event reports whatever screen the shared tracker
        // recorded last.
        submitReportingRunnable(new ReportingRunnable(playServicesManager.getTracker()) {
            @Override
            void doReportingWork() {
                // Event hit: category from GaHelper, action as passed by the caller, and the
                // location as the label.
                tracker.send(createDefaultHitBuilder()
                        .setCategory(GaHelper.Event.LOCATION_SET.getName())
                        .setAction(locationSetAction)
                        .setLabel(location)
                        .build()
                );
            }
        });
    }

    /**
     * Called when the parental controls screen is opened
     *
     * @param referrerName
     */
    @Override
    public void sendParentalControlsOpened(final String referrerName) {

        submitReportingRunnable(new ReportingRunnable(playServicesManager.getTracker()) {
            @Override
            void doReportingWork() {
                tracker.setScreenName("Parental Controls Screen");
                tracker.send(createDefaultHitBuilder()
                        .setCustomDimension(GaHelper.CustomDimension.REFERRER.getIndex(), referrerName)
                        .build()
                );
            }
        });
    }

    /**
     * Called when the main screen of the app is opened
     */
    @Override
    public void sendMainScreenOpened() {
        submitReportingRunnable(new ReportingRunnable(playServicesManager.getTracker()) {
            @Override
            void doReportingWork() {
                tracker.setScreenName("Home Screen");
                tracker.send(createDefaultHitBuilder().build());
            }
        });
    }

    /**
     * Setting parental guidance
     *
     * @param guidanceSetAction - ON/OFF
     * @param referrer          - referrer
     */
    @Override
    public void sendParentalGuidanceAction(GaHelper.GuidanceSetAction guidanceSetAction, String referrer) {
        submitReportingRunnable(new ReportingRunnable(playServicesManager.getTracker()) {
            @Override
            void doReportingWork() {
                // guidanceSetAction must not be null; getName() is called on it when the task runs
                // on the background thread.
                tracker.send(createDefaultHitBuilder()
                        .setCategory(GaHelper.Event.GUIDANCE_SET.getName())
                        .setAction(guidanceSetAction.getName())
                        .setLabel(referrer)
                        .build()
                );
            }
        });
    }

    /**
     * Called when postcode screen opened
     */
    @Override
    public void sendPostcodeScreenOpened() {
        submitReportingRunnable(new ReportingRunnable(playServicesManager.getTracker()) {
            @Override
            void doReportingWork() {
                tracker.setScreenName("Postcode Entry Screen");
                tracker.send(createDefaultHitBuilder().build());
            }
        });
    }

    /**
     * Called when content playback started
     *
     * @param referrer
     * @param contentType
     * @param productionId
     */
    @Override
    public void sendPlaybackStarted(String referrer, String contentType, String productionId) {
        submitReportingRunnable(new ReportingRunnable(playServicesManager.getTracker()) {
            @Override
            void doReportingWork() {
                tracker.setScreenName("Video Screen");
                // Three custom dimensions plus the talkback status; the indexes come from
                // GaHelper.CustomDimension.
                tracker.send(createDefaultHitBuilder()
                        .setCustomDimension(GaHelper.CustomDimension.PRODUCTION_ID.getIndex(), productionId)
                        .setCustomDimension(GaHelper.CustomDimension.REFERRER.getIndex(), referrer)
                        .setCustomDimension(GaHelper.CustomDimension.CONTENT_TYPE.getIndex(), contentType)
                        .build()
                );
            }
        });
    }

    abstract static class ReportingRunnable implements Runnable {
        final Tracker tracker;

        ReportingRunnable(Tracker tracker) {
            this.tracker = tracker;
        }

        @Override
        public void run() {
            // Order matters: doReportingWork hands the hit to the tracker before
            // sendGADataImmediately runs, and every task ends with that call.
            doReportingWork();
            DebugLog.d(TAG, tracker.toString());
            ItvPlayerApplication.sendGADataImmediately();
        }

        /**
         * Runs on the background thread, using the tracker captured at construction.
         */
        abstract void doReportingWork();
    }

    /**
     * This puts the runnable on the background thread
     *
     * @param runnable
     */
    private void submitReportingRunnable(final ReportingRunnable runnable) {
        // The public send methods return at once, and hits go out later in whatever order the pool
        // runs them.
        threadPool.executeInBackground(runnable);
    }

    /**
     * This is a convenience method to put the default data into event builder i.e. talkback status
     * etc.
     *
     * @return populated HitBuilders.EventBuilder
     */
    private HitBuilders.EventBuilder createDefaultHitBuilder() {
        // An event builder is used even for screen hits such as Home Screen, so those reach Google
        // Analytics as events. Talkback state is read here, when the task runs, not when the send
        // method was called.
        return new HitBuilders.EventBuilder()
                .setCustomDimension(GaHelper.CustomDimension.TALK_BACK_STATUS.getIndex(), getTalkbackCustomDimension());
    }

    private String getTalkbackCustomDimension() {
        return this.talkbackManager.isTalkbackEnabled() ? "on" : "off";
    }
}

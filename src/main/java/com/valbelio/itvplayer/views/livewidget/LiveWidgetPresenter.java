package com.valbelio.itvplayer.views.livewidget;

import air.ITVMobilePlayer.R;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.cast.CastConnectivityHelper;
import com.valbelio.itvplayer.eventbus.EventBus;
import com.valbelio.itvplayer.screens.dialogs.ITVDialogManager;
import com.valbelio.itvplayer.screens.dialogs.OnDialogListenerAdapter;
import com.valbelio.itvplayer.screens.main.RevealAnimationStarted;
import com.valbelio.itvplayer.screens.shared.IntentHelper;
import com.valbelio.itvplayer.screens.shared.tab.ScreenTabs;
import com.valbelio.itvplayer.utils.DateHelper;
import com.valbelio.itvplayer.utils.ItvPlayerPreferencesWrapper;
import com.valbelio.itvplayer.utils.SystemServicesUtils;
import com.valbelio.itvplayer.utils.TimeUtils;
import com.valbelio.itvplayer.utils.devices.DeviceUtils;
import com.valbelio.itvplayerlibrary.model.SimulcastParamId;
import com.valbelio.itvplayerlibrary.shared.api.common.WhatsOnItem;
import com.valbelio.itvplayerlibrary.shared.api.whatson.WhatsOnData;
import com.squareup.otto.Subscribe;

import java.lang.ref.WeakReference;
import java.util.Date;

import rx.Subscriber;

/**
 * Presenter for Live Widget.
 *
 * <br/>LiveWidgetPresenter fetches data from {@link LiveWidgetModel} and forwards it to the
 * view.
 */
class LiveWidgetPresenter {

    /**
     * Period between refreshes once the first one has been aligned to the start of a minute.
     */
    public static final long MINUTE_IN_MS = 60000L;
    /**
     * Hours 6 to 20 inclusive count as CITV on air; from 21:00 until 05:59 the section shows
     * off-air text with no fetch.
     */
    private static final int HOUR_WHEN_CITV_COMES_ON_AIR = 6;
    private static final int HOUR_WHEN_CITV_COMES_OFF_AIR = 21;

    private final Context context;
    private final LiveWidgetModel model;
    private final SystemServicesUtils systemServicesUtils;
    private final EventBus eventBus;
    private final LiveWidgetCalculator calculator;
    private final Handler handler;
    private final TimeUtils calendar;
    private final DeviceUtils deviceUtils;
    private final DateHelper dateHelper;
    private final LiveWidgetTalkbackProvider talkbackProvider;
    private final ItvPlayerPreferencesWrapper playerPrefs;
    private IntentHelper intentHelper;
    private ITVDialogManager dialogManager;
    /**
     * A single instance, so removeCallbacks in resume and pause always matches what was posted.
     */
    private final RefreshRunnable refreshRunnable = new RefreshRunnable(this);
    private LiveWidget view;
    /**
     * Set by the first getDelayInMs call and never cleared, so only the first schedule is aligned
     * to the minute; every later schedule waits a full 60000 ms.
     */
    private boolean refreshSetToFirstSecond;
    private final CastConnectivityHelper castConnectivityHelper;

    /**
     * {@link LiveWidgetPresenter} Constructor.
     *
     * @param context - {@link Context} instance
     * @param model - {@link LiveWidgetModel} instance
     * @param systemServicesUtils - {@link SystemServicesUtils} instance for handling all system
     *         services related tasks
     * @param eventBus - {@link EventBus} instance
     * @param deviceUtils - {@link DeviceUtils} instance
     * @param dateHelper - {@link DateHelper} instance
     * @param calculator - {@link LiveWidgetCalculator} instance
     * @param handler - {@link Handler} instance used for "posting" refresh action
     * @param calendar - {@link TimeUtils} instance used for getting current time
     */
    public LiveWidgetPresenter(Context context,
                               @NonNull LiveWidgetModel model,
                               @NonNull SystemServicesUtils systemServicesUtils,
                               @NonNull EventBus eventBus,
                               @NonNull DeviceUtils deviceUtils,
                               @NonNull DateHelper dateHelper,
                               @NonNull LiveWidgetCalculator calculator,
                               @NonNull Handler handler,
                               @NonNull TimeUtils calendar,
                               @NonNull LiveWidgetTalkbackProvider talkbackProvider,
                               @NonNull ItvPlayerPreferencesWrapper playerPrefs,
                               CastConnectivityHelper castConnectivityHelper) {
        this.context = context;
        this.model = model;
        this.systemServicesUtils = systemServicesUtils;
        this.deviceUtils = deviceUtils;
        this.dateHelper = dateHelper;
        this.eventBus = eventBus;
        this.calendar = calendar;
        this.calculator = calculator;
        this.handler = handler;
        this.talkbackProvider = talkbackProvider;
        this.playerPrefs = playerPrefs;
        this.castConnectivityHelper = castConnectivityHelper;

        // Needed for onRevealAnimationStarted to receive events; unregistered in
        // onDetachedFromWindow.
        eventBus.register(this);
    }

    /**
     * Schedules the next refresh (fetching latest data and inserting it into UI),
     * repeated every 60 seconds - using {@link android.os.Handler}
     */
    private void resumePeriodicRefreshing() {
        // Removing first means repeated calls from init, attach, focus and the runnable itself
        // leave one refresh chain running, not several.
        handler.removeCallbacks(refreshRunnable);
        handler.postDelayed(refreshRunnable, getDelayInMs());

    }

    /**
     * First run after onResume is set to first second after a minute.
     * <p><b>Method returns</b>:
     * <li>remaining milliseconds to a minute on the first run after resumed method.</li>
     * <li>60000 milliseconds each other run.</li>
     * <p><b>Examples of results</b>:
     * <li>if time now is 06:10:47 method will return 13 seconds not 60000.
     * <li>if time now is 12:00:00 method will return 60000.
     *
     * @return delay in milliseconds
     */
    private long getDelayInMs() {
        long delayInMs = MINUTE_IN_MS;

        // Example: getSecondOfMinute() of 47 gives 60 - 47 = 13 s, so 13000 ms, and the refresh
        // lands at the next full minute. At second 0 the full 60000 is kept.
        if (!refreshSetToFirstSecond) {
            refreshSetToFirstSecond = true;
            int secondsPassedInThisMinute = calendar.getSecondOfMinute();
            if (secondsPassedInThisMinute != 0) {
                int delayInSecs = 60 - secondsPassedInThisMinute;

                // At most 59 * 1000 = 59000, which fits in an int.
                delayInMs = delayInSecs * 1000;
            }
        }

        return delayInMs;
    }

    /**
     * Pauses repetitive refreshing. See {@link #resumePeriodicRefreshing()}
     */
    private void pausePeriodicRefreshing() {
        handler.removeCallbacks(refreshRunnable);
    }

    /**
     * One subscriber per fetch. channelName is used only for the fallback path; on success the
     * section is chosen from the channel name inside the data.
     */
    private Subscriber<WhatsOnData> getSubscriberByChannelName(final String channelName) {
        return new Subscriber<WhatsOnData>() {
            @Override
            public void onCompleted() {
                unsubscribe();
            }

            @Override
            public void onError(Throwable e) {
                // A failed fetch still fills the section, with the default "on air" and "watch
                // live" text and no progress.
                revertToDefaults(channelName);
            }

            @Override
            public void onNext(WhatsOnData whatsOnData) {
                // A null emission is handled the same as an error.
                if (whatsOnData != null) {
                    forwardDataToView(whatsOnData);
                } else {
                    revertToDefaults(channelName);
                }
            }
        };
    }

    /**
     * Each fetch is independent, so a failure resets only its own section. CITV is fetched in
     * setupCitvView because it depends on broadcast hours.
     */
    private void fetchAndPopulateNonCitvData() {
        model.fetchDataFor("ITV1")
                .subscribe(getSubscriberByChannelName("ITV1"));
        model.fetchDataFor("ITV2")
                .subscribe(getSubscriberByChannelName("ITV2"));
        model.fetchDataFor("ITV3")
                .subscribe(getSubscriberByChannelName("ITV3"));
        model.fetchDataFor("ITV4")
                .subscribe(getSubscriberByChannelName("ITV4"));
        model.fetchDataFor("ITVBE")
                .subscribe(getSubscriberByChannelName("ITVBE"));
    }

    /**
     * Updates the view section of the channel with the time, programme name, played progress
     * and talkback description of the programme currently on air.
     *
     * @param data - {@link WhatsOnData}
     */
    private void forwardDataToView(@NonNull WhatsOnData data) {
        // The section is chosen from the channel name in the response, not from the name that was
        // requested. An unmatched name updates no section.
        WhatsOnItem whatsOnItem = data.getNowWhatsOnItem();

        String time = getTime(whatsOnItem);
        String programme = getProgramme(whatsOnItem);
        Float progress = calculator.getPlayedPercentage(whatsOnItem);

        final String talkbackMsg = talkbackProvider.getDescription(data, isOutsideITVRegion());

        final String channel = data.getNowWhatsOnItem().getChannelName();
        switch (channel) {
            case "ITV1":
                view.setItv1(time, programme, progress, talkbackMsg);
                break;
            case "ITV2":
                view.setItv2(time, programme, progress, talkbackMsg);
                break;
            case "ITV3":
                view.setItv3(time, programme, progress, talkbackMsg);
                break;
            case "ITV4":
                view.setItv4(time, programme, progress, talkbackMsg);
                break;
            case "ITVBE":
                view.setItvBe(time, programme, progress, talkbackMsg);
                break;
            case "CITV":
                // The final true marks CITV as on air; showCitvAsOffAir passes false.
                view.setCitv(time, programme, progress, talkbackMsg, true);
                break;
            default:
                throwExceptionInDebug(channel);
                break;
        }
    }

    private void throwExceptionInDebug(String channel) {
    }

    /**
     * Dispatches on the requested channel name, because there is no response data to read it from.
     * The null progress marks the section as having no played progress to show.
     */
    private void revertToDefaults(String channel) {
        String onAir = context.getString(R.string.on_air);
        String watchLive = context.getString(R.string.watch_live);
        final String contentDescription = talkbackProvider.getDefault(channel, isOutsideITVRegion());

        switch (channel) {
            case "ITV1":
                view.setItv1(onAir, watchLive, null, contentDescription);
                break;
            case "ITV2":
                view.setItv2(onAir, watchLive, null, contentDescription);
                break;
            case "ITV3":
                view.setItv3(onAir, watchLive, null, contentDescription);
                break;
            case "ITV4":
                view.setItv4(onAir, watchLive, null, contentDescription);
                break;
            case "ITVBE":
                view.setItvBe(onAir, watchLive, null, contentDescription);
                break;
            case "CITV":
                view.setCitv(onAir, watchLive, null, contentDescription, true);
                break;
            default:
                throwExceptionInDebug(channel);
                break;
        }
    }

    /**
     * Returns programme name extracted from {@link WhatsOnItem}.
     *
     * @param data - {@link WhatsOnItem}
     */
    private String getProgramme(@Nullable WhatsOnItem data) {
        // Falls back to the "watch live" label when there is no item or no programme name.
        return data == null
                || data.getProgrammeName() == null
                ? context.getString(R.string.watch_live)
                : data.getProgrammeName();
    }

    /**
     * Returns time extracted from {@link WhatsOnItem}.
     * <p>Time for tablet is full range. For example 09:00 - 10:00
     * <p>Time for phone is only start hour and minutes. For example 09:00
     *
     * @param data - {@link WhatsOnItem}
     */
    private String getTime(@NonNull WhatsOnItem data) {
        Date startDate = data.getStartingTimeAsDate();
        // Without a start time the "on air" label is shown instead of a time.
        if (startDate == null) {
            return context.getString(R.string.on_air);
        }

        // Only a 10-inch tablet gets the start-end range; a 7-inch tablet is formatted like a
        // phone.
        return isTablet()
                ? dateHelper.getITVFormattedStartAndEndTime(startDate, data.getEndingTimeAsDate())
                : dateHelper.getITVFormattedTimeString(startDate);
    }

    private boolean isTablet() {
        return deviceUtils.isOnTablet10();
    }

    /**
     * Initiates one-time-calls and periodical refresh.
     *
     * @param view - {@link LiveWidget}
     */
    void init(@NonNull LiveWidget view,
                     IntentHelper intentHelper,
                     ITVDialogManager dialogManager) {

        this.intentHelper = intentHelper;
        this.dialogManager = dialogManager;
        this.view = view;

        // The view must be assigned before fetching, since subscribers call view setters and may
        // run as soon as subscribe is called.
        fetchAndPopulateNonCitvData();
        setupCitvView();

        resumePeriodicRefreshing();
    }

    private void setupCitvView() {
        // Outside the broadcast window CITV is not fetched at all; static off-air text is shown
        // instead.
        if (isOnTimeForCitv()) {
            model.fetchDataFor("CITV")
                    .subscribe(getSubscriberByChannelName("CITV"));
        } else {
            showCitvAsOffAir();
        }
    }

    private boolean isOnTimeForCitv() {
        int hour = calendar.getHourOfDay();

        // Example: 06:00 and 20:59 are on air, 21:00 and 05:59 are not.
        return hour >= HOUR_WHEN_CITV_COMES_ON_AIR && hour < HOUR_WHEN_CITV_COMES_OFF_AIR;
    }

    private void showCitvAsOffAir() {
        final String contentDescription = talkbackProvider.getCitvOffAir();
        view.setCitv(context.getString(R.string.off_air),
                     context.getString(R.string.back_at_6am), null, contentDescription, false);
    }

    /**
     * Dot in the live widget section is clicked. Action depends on which section it is.
     *
     * <li>On ITV outside of the ITV region: It requests the ITV1 channel page.</li>
     * <li>When connected to a cast receiver: It shows the no casting for simulcast dialog.</li>
     * <li>Otherwise: It opens the simulcast of the section's channel in the player.</li>
     *
     * @param section - {@link LiveWidgetSection}
     */
    public void onDotClicked(@NonNull LiveWidgetSection section) {
        // The region check runs first, so outside the region the ITV1 dot always posts a
        // channel-page request and never reaches the cast dialog or the player.
        if (isOutsideITVRegion() && isItv1(section)) {
            eventBus.post(new ITV1ChannelPageRequested());
        } else if (isConnectedToCast()) {
            showNoCastingDialog(section);
        } else {
            onSimulcastOnDeviceRequested(section);
        }
    }

    private void onSimulcastOnDeviceRequested(@NonNull LiveWidgetSection section) {
        final SimulcastParamId id = section.getSimulcastParamId();
        final String referrer = section.getReferrer();

        // On mobile data, playback starts only from the positive button of the connectivity
        // dialog.
        if (isOnMobileData()) {
            showConnectivityDialog(id, referrer);
        } else {
            intentHelper.startPlayerSimulcast(getSuffix(id), id, referrer);

            // Starting playback on the device ends any cast session.
            castConnectivityHelper.endSession();
        }
    }

    private boolean isConnectedToCast() {
        return castConnectivityHelper.isConnectedToCastReceiver();
    }

    private void showNoCastingDialog(final LiveWidgetSection section) {
        // The negative button means "play on this device anyway", so the request goes back through
        // the mobile data check.
        dialogManager.showNoCastingForSimulcastDialog(new OnDialogListenerAdapter() {
            @Override
            public void onNegativeButtonClicked(int dialogId) {
                onSimulcastOnDeviceRequested(section);
            }
        });
    }

    private boolean isItv1(LiveWidgetSection section) {

        return section == LiveWidgetSection.ITV1;
    }


    private void showConnectivityDialog(final SimulcastParamId id, final String referrer) {
        dialogManager.showConnectivityDialog(new OnDialogListenerAdapter() {
            @Override
            public void onPositiveButtonClicked(int dialogId) {
                intentHelper.startPlayerSimulcast(getSuffix(id), id, referrer);

                // Starting playback on the device ends any cast session.
                castConnectivityHelper.endSession();
            }
        });
    }

    /**
     * Checks if user is outside of ITV region or not.
     *
     * @return - boolean
     */
    private boolean isOutsideITVRegion() {
        String broadcaster = this.playerPrefs.getBroadcaster();
        // Any broadcaster other than exactly "ITV", including null, counts as outside the region.
        boolean isWithinITVRegion = "ITV".equals(broadcaster);
        return !isWithinITVRegion;
    }

    /**
     * Checks if device is on mobile data or not.
     *
     * @return - boolean
     */
    private boolean isOnMobileData() {
        return this.systemServicesUtils.isOnMobileData();
    }

    private String getSuffix(SimulcastParamId id) {
        return ScreenTabs.getSimulcastPlayListSuffix(id);
    }

    /**
     * Refreshing runs only while the window has focus; losing focus cancels the pending refresh.
     */
    void onWindowFocusChanged(boolean hasWindowFocus) {
        if (hasWindowFocus) {
            resumePeriodicRefreshing();
        } else {
            pausePeriodicRefreshing();
        }
    }

    /**
     * Stops event delivery and cancels the pending refresh; the weak reference in the runnable
     * does not cancel it by itself.
     */
    void onDetachedFromWindow() {
        this.eventBus.unregister(this);
        pausePeriodicRefreshing();
    }

    void onAttachedToWindow() {
        resumePeriodicRefreshing();
    }


    /**
     * OnRevealAnimationStarted handler. It preforms animation actions on {@link LiveWidget}.
     *
     * @param event - {@link RevealAnimationStarted}
     */
    @Subscribe
    public void onRevealAnimationStarted(RevealAnimationStarted event) {
        animate();
    }

    private void animate() {
        // Both tablet sizes count as tablet here, unlike in getTime, which checks only the 10-inch
        // size.
        boolean isTablet = deviceUtils.isOnTablet7() || deviceUtils.isOnTablet10();
        view.animateDots(isTablet);
    }

    /**
     * Runnable used to execute refresh periodically.
     */
    public static class RefreshRunnable implements Runnable {

        /**
         * Held weakly, so a callback still pending on the handler does not keep the presenter
         * reachable.
         */
        private final WeakReference<LiveWidgetPresenter> reference;

        private RefreshRunnable(LiveWidgetPresenter presenter) {
            reference = new WeakReference<>(presenter);
        }

        @Override
        public void run() {
            LiveWidgetPresenter presenter = reference.get();
            // Once the presenter is collected, run does nothing and schedules nothing, which ends
            // the refresh chain.
            if (presenter != null) {
                presenter.fetchAndPopulateNonCitvData();
                presenter.setupCitvView();
                // Each run schedules the next one; this is what makes refreshing periodic.
                presenter.resumePeriodicRefreshing();
            }
        }
    }
}

/*
 * Drives the splash flow. start asks the feed model for a user message; a returned message is
 * shown through the view, and its button presses decide what follows. With no message, or a failed
 * fetch, the presenter moves on to the broadcaster check. That check tells the view it has
 * started, then reports availability either from the cached preference or after asking the
 * geolocation service, posting a BroadcasterAvailableEvent on the bus when a broadcaster is found.
 */
package com.valbelio.itvplayer.screens.splash;

import com.valbelio.itvplayer.content.feed.UserMessagingData;
import com.valbelio.itvplayer.content.feed.UserMessagingDataProvider;
import com.valbelio.itvplayer.eventbus.EventBus;
import com.valbelio.itvplayer.eventbus.event.BroadcasterAvailableEvent;
import com.valbelio.itvplayer.geolocation.GeoService;
import com.valbelio.itvplayer.geolocation.LocationServicesExternalError;
import com.valbelio.itvplayer.model.FeedModelLegacy;
import com.valbelio.itvplayer.model.broadcaster.Broadcaster;
import com.valbelio.itvplayer.system.OsUtils;
import com.valbelio.itvplayer.utils.ItvPlayerPreferencesWrapper;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;

public class HubSplashPresenter implements UserMessagingDataProvider.OnUserMessagingDataReadyListener {

    private static final String TAG = HubSplashPresenter.class.getSimpleName();
    private final FeedModelLegacy feedModel;
    private final HubSplashView view;
    private final GeoService geoService;
    private final AppMessageHelper appMessageHelper;
    private final EventBus bus;
    private final ItvPlayerPreferencesWrapper playerPrefs;
    private final OsUtils osUtils;

    public HubSplashPresenter(
            FeedModelLegacy feedModel,
            HubSplashView view,
            GeoService geoService,
            AppMessageHelper appMessageHelper,
            EventBus bus,
            ItvPlayerPreferencesWrapper playerPrefs,
            OsUtils osUtils) {
        this.feedModel = feedModel;
        this.view = view;
        this.geoService = geoService;
        this.appMessageHelper = appMessageHelper;
        this.bus = bus;
        this.playerPrefs = playerPrefs;
        this.osUtils = osUtils;
    }

    public void start() {
        // Passes this presenter as the listener whose callbacks carry the flow forward.
        feedModel.initiateUserMessageRefresh(true, this);
    }

    public void destroy() {
        // Unregisters the listener so message callbacks stop reaching a destroyed view.
        feedModel.removeMessagingDataReadyListener(this);
    }

    public void appMessageButtonClicked(UserMessagingData.UserMessageType messageType, String buttonLabel) {
        // UNSUPPORTED exits the app whatever was pressed. HARD can only open the store, so the
        // flow goes no further. SOFT can open the store or, on skip, continue. OKCTA always
        // continues, and any other type does nothing.
        switch (messageType) {
            case UNSUPPORTED:
                osUtils.exitApp();
                break;
            case HARD:
                if (appMessageHelper.isUpgradeButton(buttonLabel)) {
                    view.onOpenMarket();
                }
                break;
            case SOFT:
                if (appMessageHelper.isUpgradeButton(buttonLabel)) {
                    view.onOpenMarket();
                }
                if (appMessageHelper.isSkipButton(buttonLabel)) {
                    checkBroadcaster();
                }
                break;
            case OKCTA:
                // Falls into the default branch, which only breaks.
                checkBroadcaster();
            default:
                break;
        }
    }

    @Override
    public void onUserMessagingDataReady() {
        DebugLog.d(TAG, "onUserMessagingDataReady");
        UserMessagingData actualUserMessage = feedModel.getUserMessage();
        // A present message halts the flow until a dialog button is pressed; without a message the
        // flow goes straight on to the broadcaster check.
        if (actualUserMessage != null) {
            DebugLog.d(TAG, "actualUserMessage: " + actualUserMessage.toString());
            view.showUserMessage(actualUserMessage.getMessageType(), actualUserMessage.getHeader(), actualUserMessage.getBody());
        } else {
            checkBroadcaster();
        }
    }

    @Override
    public void onUserMessagingDataFailed() {
        DebugLog.w(TAG, "onUserMessagingDataFailed");
        // A failed message fetch does not block the splash; the flow proceeds as if there were no
        // message.
        checkBroadcaster();
    }

    void checkBroadcaster() {
        DebugLog.v(TAG, "checkBroadcaster");
        // The view starts its entry animation here, before the result is known. A cached
        // broadcaster is used only when it is cached, non-null and not equal to utv in any letter
        // case; for example, a cached UTV value still goes to the geolocation service.
        view.onBroadcasterRequestStarted();
        // Read broadcaster from preference
        if (playerPrefs.isBroadcasterCached()
                && playerPrefs.getBroadcaster() != null
                && !playerPrefs.getBroadcaster().equalsIgnoreCase("utv")) {
            // The cached path posts the event with no broadcaster object and skips the feed model
            // reset done on the fetch path.
            bus.post(new BroadcasterAvailableEvent(null));
            view.onBroadcasterAvailable();
        } else {
            getBroadcaster();
        }
    }

    private void getBroadcaster() {
        geoService.getBroadcaster(new GeoService.GeoServiceCallback() {
            @Override
            public void onBroadcasterReady(Broadcaster broadcaster) {
                DebugLog.d(TAG, "Broadcaster fetched successfully");
                // The feed model is reset with the fetched broadcaster's name before the event is
                // posted and the view is told.
                feedModel.reset(broadcaster.getName());
                bus.post(new BroadcasterAvailableEvent(broadcaster));
                view.onBroadcasterAvailable();
            }

            @Override
            public void onBroadcasterError(LocationServicesExternalError errorType, String message) {
                DebugLog.d(TAG, "Broadcaster fetch failed");
                // The error is only logged and reported; the layout then opens the postcode screen
                // after its exit animation.
                view.onBroadcasterNotAvailable();
            }
        });
    }

}

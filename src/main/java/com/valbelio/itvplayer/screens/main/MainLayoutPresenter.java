/*
 * Mediates between a MainLayoutView and the rest of the app. It turns event-bus events and cast
 * callbacks into view calls, and it turns drawer changes reported by the view into
 * DrawerStateChangeEvent posts. It also handles deep links, back presses and the options menu. Two
 * pairs of calls bracket its life: start() and destroy() register and unregister it with the bus
 * and the cast request sender, while onCreate() and onDestroy() attach the cast device listener
 * and tear the dispatcher down. A deep link goes from performDeepLinkingCheck through a
 * FeedModelLegacy request to either view.openEpisode or the error dialog, and the progress dialog
 * shown first is hidden on every outcome.
 */
package com.valbelio.itvplayer.screens.main;

import air.ITVMobilePlayer.R;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Menu;

import com.valbelio.itvplayer.ItvPlayerPreferences;
import com.valbelio.itvplayer.cast.eventdispatchers.CastDeviceStateEventDispatcher;
import com.valbelio.itvplayer.cast.eventdispatchers.CastDeviceStateEventListener;
import com.valbelio.itvplayer.cast.request.CastRequestSender;
import com.valbelio.itvplayer.cast.request.CastRequestSenderListener;
import com.valbelio.itvplayer.content.deeplink.DeepLinkData;
import com.valbelio.itvplayer.content.feed.ViewItemDataProvider;
import com.valbelio.itvplayer.eventbus.EventBus;
import com.valbelio.itvplayer.eventbus.event.BroadcasterAvailableEvent;
import com.valbelio.itvplayer.eventbus.event.DrawerStateChangeEvent;
import com.valbelio.itvplayer.eventbus.event.EpisodePageOpenEvent;
import com.valbelio.itvplayer.eventbus.event.EpisodePageStateEvent;
import com.valbelio.itvplayer.model.FeedModelLegacy;
import com.valbelio.itvplayer.properties.ApplicationProperties;
import com.valbelio.itvplayer.storage.PersistentStorage;
import com.valbelio.itvplayer.utils.GaHelper;
import com.valbelio.itvplayer.utils.MiscUtils;
import com.valbelio.itvplayer.views.expandedcontrolsview.container.ExpandedControlContainerView;
import com.valbelio.itvplayer.views.livewidget.ITV1ChannelPageRequested;
import com.valbelio.itvplayer.views.persistentcontrol.PersistentControlView;
import com.valbelio.itvplayer.views.slidinguppanel.SlidingUpPanelLayout;
import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;
import com.valbelio.itvplayerlibrary.shared.api.search.SearchDataItem;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class MainLayoutPresenter {

    private final MainLayoutView view;
    private final EventBus bus;
    private final DeepLinkData deepLinkData;
    private final CastRequestSender castRequestSender;
    private final FeedModelLegacy feedModel;
    @NonNull private final PersistentStorage persistentStorage;
    private final CastDeviceStateEventDispatcher castDeviceStateEventDispatcher;
    private final ApplicationProperties applicationProperties;
    /**
     * Kept so destroy() can remove the exact instance that start() added.
     */
    private CastRequestSenderListener castRequestSenderListener;
    /**
     * Created in onCreate() and added to the dispatcher; onDestroy() tears the dispatcher down
     * rather than removing this listener.
     */
    CastDeviceStateEventListener castDeviceStateEventListener;

    public MainLayoutPresenter(FeedModelLegacy feedModel, MainLayoutView view,
            EventBus bus, @Nullable DeepLinkData deepLinkData,
            CastRequestSender castRequestSender,
            @NonNull PersistentStorage persistentStorage,
            CastDeviceStateEventDispatcher castDeviceStateEventDispatcher,
            ApplicationProperties applicationProperties) {
        this.feedModel = feedModel;
        this.view = view;
        this.bus = bus;
        this.deepLinkData = deepLinkData;
        this.castRequestSender = castRequestSender;
        this.persistentStorage = persistentStorage;
        this.castDeviceStateEventDispatcher = castDeviceStateEventDispatcher;
        this.applicationProperties = applicationProperties;
    }

    /**
     * Pairs with destroy(). The listener built here sends every issued cast request to
     * onStartCasting(), so the panel opens even when the cast is started from another screen
     * component.
     */
    void start() {
        bus.register(this);
        castRequestSenderListener = createCastRequestSenderListener();
        castRequestSender.addListener(castRequestSenderListener);
    }

    @NonNull
    private CastRequestSenderListener createCastRequestSenderListener() {
        return new CastRequestSenderListener() {
            @Override
            public void onRequestIssued() {
                onStartCasting();
            }
        };
    }

    void destroy() {
        bus.unregister(this);
        castRequestSender.removeListener(castRequestSenderListener);
    }

    /**
     * Search results open with the SEARCH referrer and never as audio described.
     */
    void openEpisodeFromSearchResult(SearchDataItem result) {
        view.openEpisode(result.getProgrammeMetadata(), GaHelper.Referrer.SEARCH, false);
    }

    @Subscribe
    public void onEvent(ITV1ChannelPageRequested event) {
        view.navigateToItv1();
    }

    /**
     * Reacts to the same event type that drawerOpened() and drawerClosed() post; event types other
     * than OPENED and CLOSED are ignored.
     */
    @Subscribe
    public void onDrawerStateChanged(DrawerStateChangeEvent event) {
        switch (event.getEventType()) {
            case OPENED:
                view.onDrawerOpened();
                break;
            case CLOSED:
                view.onDrawerClosed();
                break;
        }
    }

    /**
     * PAGE_LOADED_WITH_DATA hides the progress dialog that performDeepLinkingCheck may have shown
     * and asks the view to open the drawer. Other event types apart from REQUEST_DRAWER_CLOSE do
     * nothing.
     */
    @Subscribe
    public void onEpisodePageStateChanged(EpisodePageStateEvent event) {
        switch (event.getEventType()) {
            case PAGE_LOADED_WITH_DATA:
                view.hideProgressDialog();
                view.onRequestDrawerOpen();
                break;
            case REQUEST_DRAWER_CLOSE:
                view.onRequestDrawerClose();
                break;
        }
    }

    @Subscribe
    public void onEpisodePageOpenEvent(EpisodePageOpenEvent event) {
        // An episode opened from the bus keeps its audio-description flag and is passed no
        // referrer.
        view.openEpisode(event.getProgrammeDataItem().getProgrammeMetadata(), event.isAudioDescribed());
    }

    @Subscribe
    public void onBroadcasterAvailableEvent(BroadcasterAvailableEvent event) {
        view.onBroadcasterAvailable();
    }

    /**
     * The view's drawer change is not applied directly; it goes out on the bus as a
     * DrawerStateChangeEvent, the type onDrawerStateChanged subscribes to.
     */
    void drawerOpened() {
        bus.post(new DrawerStateChangeEvent(DrawerStateChangeEvent.EventType.OPENED));
    }

    void drawerClosed() {
        bus.post(new DrawerStateChangeEvent(DrawerStateChangeEvent.EventType.CLOSED));
    }

    /**
     * Acts only on a deep link that exists, has not been consumed and targets an episode. It shows
     * the progress dialog and starts the feed request, then marks the link consumed at once, so a
     * later check does nothing even while the request is still pending.
     */
    void performDeepLinkingCheck() {
        if (deepLinkData != null && !deepLinkData.isBeenConsumed() && deepLinkData.isActionTypeOf(
                DeepLinkData.AllowedAction.Episode)) {

            view.showProgressDialog();

            makeDeepLinkingFeedRequest(deepLinkData);

            //stop this deep link being used again
            deepLinkData.setAsConsumed();
        }
    }

    private void makeDeepLinkingFeedRequest(final DeepLinkData deepLinkData) {
        // The feed is queried with the raw content id, while the match below uses its HTTP-safe
        // form.
        feedModel.getDeepLinkViewItemData(deepLinkData.getContentId(), new ViewItemDataProvider.OnViewDataReadyListener() {

            @Override public void onViewDataReady(ArrayList<ViewItemData> viewData) {
                // Null or empty data takes the error branch, and the broadcaster check looks only
                // at the first item's channel.
                if (viewData != null && viewData.size() > 0 && isDeepLinkingContentBroadcasterValid(
                        viewData.get(0).getChannel())) {

                    view.hideProgressDialog();

                    // The deep link content id is matched against the HTTP safe episode production id
                    final String contentId = MiscUtils.getHttpSafeProductionId(deepLinkData.getContentId());
                    // Linear scan. The first item whose episode production id equals the HTTP-safe
                    // content id is opened, not audio described, and that ends the callback; if no
                    // item matches, the loop falls through to the error dialog.
                    for (int length = 0; length < viewData.size(); length++) {
                        ViewItemData viewItemData = viewData.get(length);
                        if (viewItemData.getProgrammeMetadata().getEpisodeProductionId().equals(contentId)) {
                            view.openEpisode(viewItemData.getProgrammeMetadata(), false);
                            return;
                        }
                    }
                    // DeepLinking on feed failed
                    showDeepLinkingErrorDialog();
                } else {
                    // loading data for this broadcaster has failed, show a message
                    showDeepLinkingErrorDialog();
                }
            }

            // Every failure ends in the error dialog, whatever data it carries.
            @Override public void onViewDataFailed(ArrayList<ViewItemData> viewData) {
                showDeepLinkingErrorDialog();
            }
        });
    }

    /**
     * Hides the progress dialog first, so it never stays up behind the error.
     */
    private void showDeepLinkingErrorDialog() {
        view.hideProgressDialog();
        view.showDeepLinkingErrorDialog();
    }

    /**
     * Only channel ITV1 is restricted, and it passes only when the stored broadcaster is unknown,
     * ITV or Channel. For example, channel ITV1 with stored broadcaster ITV gives true, and with
     * any other stored value it gives false. A channel other than ITV1 always gives true.
     */
    private boolean isDeepLinkingContentBroadcasterValid(String dataBroadcaster) {
        if (dataBroadcaster.equals("ITV1")) {
            String currentBroadcaster = ItvPlayerPreferences.getBroadcaster();
            if (!currentBroadcaster.equals("unknown") && !currentBroadcaster.equals(
                    "ITV") && !currentBroadcaster.equals("Channel")) {
                return false;
            }
        }
        return true;
    }

    /**
     * Posts RevealAnimationStarted for other subscribers; the presenter keeps no state about it.
     */
    public void onAnimateCircularRevealStart() {
        bus.post(new RevealAnimationStarted());
    }

    /**
     * Shows and expands the sliding panel, moves the pager to position 1 and switches both the
     * expanded and the persistent controls to their casting states.
     */
    public void onStartCasting() {
        view.setSlidingUpPanelLayoutVisible(true);
        view.setSlidingUpPanelLayoutExpanded(true);
        view.setPagerToPosition(1);
        view.setExpandedControlsState(ExpandedControlContainerView.State.CASTING);
        view.setPersistentControlViewState(PersistentControlView.ContentState.CAST);
    }

    /**
     * The opt-in dialog appears only while no push notification preference has been stored.
     */
    public void onEntryAnimationComplete() {
        if (shouldShowPushNotificationsDialog()) {
            view.showPushNotificationsOptingDialog();
        }
    }

    private boolean shouldShowPushNotificationsDialog() {
        return !persistentStorage.isPushNotificationPreferenceSelected();
    }

    public void onCreate() {
        castDeviceStateEventListener = createCastDeviceStateListener();
        castDeviceStateEventDispatcher.addListener(castDeviceStateEventListener);
    }

    /**
     * Only connect and disconnect matter here; both ask the view to invalidate the options menu.
     * Availability changes are ignored.
     */
    private CastDeviceStateEventListener createCastDeviceStateListener() {
        return new CastDeviceStateEventListener() {
            @Override
            public void onCastDeviceAvailable() {

            }

            @Override
            public void onCastDeviceNotAvailable() {

            }

            @Override
            public void onCastDeviceConnected() {
                view.invalidateOptionsMenu();
            }

            @Override
            public void onCastDeviceDisconnected() {
                view.invalidateOptionsMenu();
            }
        };
    }

    public void onDestroy() {
        castDeviceStateEventDispatcher.teardown();
    }

    /**
     * With casting enabled, the view sets the menu up for cast. Otherwise the media route item is
     * removed, so no cast button is shown.
     */
    public void onCreateOptionsMenu(Menu menu) {
        if (applicationProperties.isCastEnabled()) {
            view.prepareForCast(menu);
        } else {
            menu.removeItem(R.id.media_route_menu_item);
        }
    }

    /**
     * Returns true only when the panel is showing and expanded, after collapsing it. In every
     * other case it returns false and leaves the back press to the caller.
     */
    public boolean onBackPressed() {
        boolean backConsumed = false;
        if (view.isSlidingUpPanelShowing() && view.getSlidingUpPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            view.setSlidingUpPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            backConsumed = true;
        }
        return backConsumed;
    }
}

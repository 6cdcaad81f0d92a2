/*
 * Presenter for the channel screen, linking a ChannelView to the feed, cast, network, dialog and
 * event-bus services. onCreateView starts a feed fetch. The shared listener passes the result or
 * failure to channelItemManager, which returns the changed item range for the view to redraw. The
 * bus receives this presenter only between onResume and onPause, so drawer-close events reach the
 * view only while it is resumed. A live-item tap checks the cast connection first and then mobile
 * data before playback starts on the device.
 */
package com.valbelio.itvplayer.screens.channel;

import com.valbelio.itvplayer.cast.CastConnectivityHelper;
import com.valbelio.itvplayer.content.feed.ViewItemDataProvider;
import com.valbelio.itvplayer.eventbus.EventBus;
import com.valbelio.itvplayer.eventbus.event.DrawerStateChangeEvent;
import com.valbelio.itvplayer.model.FeedModelLegacy;
import com.valbelio.itvplayer.screens.channel.model.ChannelItemManager;
import com.valbelio.itvplayer.screens.channel.model.DataUpdateRange;
import com.valbelio.itvplayer.screens.dialogs.ITVDialogManager;
import com.valbelio.itvplayer.screens.dialogs.OnDialogListenerAdapter;
import com.valbelio.itvplayer.screens.shared.tab.ScreenTab;
import com.valbelio.itvplayer.utils.SystemServicesUtils;
import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

class ChannelPresenter {

    private final ChannelView view;
    private final FeedModelLegacy feedModel;
    private final ScreenTab channelData;
    private final SystemServicesUtils systemServicesUtils;
    private final ChannelItemManager<ViewItemData> channelItemManager;
    private final EventBus bus;
    private final CastConnectivityHelper castConnectivity;
    private final ITVDialogManager dialogManager;

    public ChannelPresenter(ChannelView view, FeedModelLegacy feedModel, ScreenTab channelData,
                            SystemServicesUtils systemServicesUtils,
                            ChannelItemManager<ViewItemData> channelItemManager, EventBus bus,
                            CastConnectivityHelper castConnectivity, ITVDialogManager dialogManager) {
        this.view = view;
        this.feedModel = feedModel;
        this.channelData = channelData;
        this.systemServicesUtils = systemServicesUtils;
        this.channelItemManager = channelItemManager;
        this.bus = bus;
        this.castConnectivity = castConnectivity;
        this.dialogManager = dialogManager;
    }

    @Subscribe
    public void onDrawerStateChanged(DrawerStateChangeEvent event) {
        // Only CLOSED reaches the view; every other drawer event type falls into the empty default
        // and is ignored.
        switch (event.getEventType()) {
            case CLOSED:
                view.onEpisodeDrawerClosed();
                break;
            default:
        }
    }

    void onCreateView() {
        fetchFeedData();
    }

    void onResume() {
        // Must be paired with onPause; registering twice without unregistering, or unregistering
        // while not registered, depends on the bus implementation.
        bus.register(this);
    }

    void onPause() {
        bus.unregister(this);
    }

    void onLiveItemClicked() {
        // While a cast receiver is connected, simulcast goes through a dialog instead of starting
        // directly.
        if (isConnectedToCast()) {
            showNoCastingForSimulcastDialog();
        } else {
            onSimulcastOnDeviceRequested();
        }
    }

    private void onSimulcastOnDeviceRequested() {
        // On mobile data nothing plays and only the connectivity dialog is shown. Otherwise the
        // device starts simulcast and any cast session is ended.
        if (isOnMobileData()) {
            view.showConnectivityDialog();
        } else {
            view.startSimulcastPlayback();
            castConnectivity.endSession();
        }
    }

    private boolean isConnectedToCast(){
        return castConnectivity.isConnectedToCastReceiver();
    }

    private void showNoCastingForSimulcastDialog() {
        // Only the negative button is overridden, and it still plays on the device through the
        // same mobile-data check. Other buttons keep the adapter's behaviour.
        dialogManager.showNoCastingForSimulcastDialog(new OnDialogListenerAdapter() {
            @Override
            public void onNegativeButtonClicked(int dialogId) {
                onSimulcastOnDeviceRequested();
            }
        });
    }

    void onRetryFetchClicked() {
        // The manager marks the retry and the view redraws that range before the new fetch starts,
        // so the list changes before any result arrives.
        DataUpdateRange range = channelItemManager.notifyDataRetry();
        view.onDataUpdated(range.getFirstChangedPosition(), getNumberOfItemsChanged(range));
        fetchFeedData();
    }

    private final ViewItemDataProvider.OnViewDataReadyListener listener = new ViewItemDataProvider.OnViewDataReadyListener() {
        @Override
        public void onViewDataReady(ArrayList<ViewItemData> data) {
            // A null list on the ready path counts as a failure, the same as onViewDataFailed.
            if (data != null) {
                onDataFetchSuccess(data);
            } else {
                onDataFetchFailed();
            }
        }

        @Override
        public void onViewDataFailed(ArrayList<ViewItemData> data) {
            // The list passed on failure is ignored.
            onDataFetchFailed();
        }
    };

    private void onDataFetchSuccess(List<ViewItemData> data) {
        DataUpdateRange range = channelItemManager.setData(data);
        view.onDataUpdated(range.getFirstChangedPosition(), getNumberOfItemsChanged(range));
    }

    private void onDataFetchFailed() {
        DataUpdateRange range = channelItemManager.notifyDataFailed();
        view.onDataUpdated(range.getFirstChangedPosition(), getNumberOfItemsChanged(range));
    }

    private boolean isOnMobileData() {
        return systemServicesUtils.isOnMobileData();
    }

    private void fetchFeedData() {
        // Results come back asynchronously through listener for this tab's feed type.
        feedModel.getViewItemData(channelData.getFeedType(), listener, false);
    }

    private int getNumberOfItemsChanged(DataUpdateRange range) {
        // The range is inclusive at both ends: first 2 and last 5 give 5 + 1 - 2 = 4 items.
        return range.getLastChangedPosition() + 1 -range.getFirstChangedPosition();
    }
}

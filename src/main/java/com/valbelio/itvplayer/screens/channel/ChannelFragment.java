/*
 * Shows one channel tab as a scrolling list and acts as the ChannelView the presenter calls back.
 * onCreate extends the activity's object graph with a ChannelModule built from this fragment and
 * the inherited screenTab, which injects the presenter, dialog manager, intent helper and item
 * manager. onCreateView wires the adapter and layout manager and only then notifies the presenter.
 * Lifecycle events are forwarded to the presenter, which pushes results back through
 * onDataUpdated. Saved scroll state is held until that first update arrives and is applied once.
 */
package com.valbelio.itvplayer.screens.channel;

import air.ITVMobilePlayer.R;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import com.valbelio.itvplayer.fragments.BaseDrawerFragment;
import com.valbelio.itvplayer.screens.channel.model.ChannelItemManager;
import com.valbelio.itvplayer.screens.dialogs.ITVDialogManager;
import com.valbelio.itvplayer.screens.dialogs.OnDialogListenerAdapter;
import com.valbelio.itvplayer.screens.shared.DependencyGraphActivity;
import com.valbelio.itvplayer.screens.shared.IntentHelper;
import com.valbelio.itvplayer.screens.shared.tab.ScreenTab;
import com.valbelio.itvplayer.screens.shared.tab.ScreenTabs;
import com.valbelio.itvplayerlibrary.model.SimulcastParamId;
import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;

import dagger.ObjectGraph;

import javax.inject.Inject;

public class ChannelFragment extends BaseDrawerFragment implements ChannelView {

    private static final String ARG_POSITION_WITHIN_VIEWPAGER = "arg_position_within_viewpager";
    private static final String LAYOUT_SAVE_STATE = "layoutSaveState";

    @Inject
    ChannelPresenter channelPresenter;
    @Inject
    ITVDialogManager dialogManager;
    @Inject
    IntentHelper intentHelper;
    @Inject
    ChannelItemManager channelItemManager;

    private ChannelAdapter channelAdapter;
    private RecyclerView recyclerView;

    private LinearLayoutManager layoutManager;
    private Parcelable layoutManagerState;
    private int posInViewPager;

    /**
     * The arguments carry the tab type and the page index, which is later used in the screen's
     * content description.
     */
    public static ChannelFragment newInstance(@NonNull ScreenTab channelData, int index) {
        ChannelFragment fragment = new ChannelFragment();

        Bundle args = new Bundle();
        // The type is stored as its enum ordinal, so reading it back depends on the enum keeping
        // its declaration order.
        args.putInt("bdf_screen_tab_id", channelData.getType().ordinal());
        args.putInt(ARG_POSITION_WITHIN_VIEWPAGER, index);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onCreateView, which uses channelItemManager and
        // channelPresenter. The host context must be a DependencyGraphActivity, or the cast in
        // getActivityObjectGraph throws ClassCastException.
        ObjectGraph graph = getActivityObjectGraph()
                .plus(new ChannelModule(this, screenTab));
        graph.inject(this);
        // Arguments exist only when the fragment was created through newInstance; a fragment built
        // another way has none, and this call fails.
        posInViewPager = getArguments().getInt(ARG_POSITION_WITHIN_VIEWPAGER);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // The view is not attached to the container here, because the fragment manager adds it
        // itself.
        View v = inflater.inflate(R.layout.channel_layout, container, false);
        setScreenContentDescription(v);
        recyclerView = (RecyclerView) v.findViewById(R.id.channel_layout_recycler_view);

        ViewGroup stickyHeaderContainer =
                (ViewGroup) v.findViewById(R.id.channel_layout_sticky_header_container);
        ViewGroup tabBarMaskContainer =
                (ViewGroup) v.findViewById(R.id.channel_layout_tab_bar_mask_container);

        layoutManager = new ChannelLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);

        channelAdapter = new ChannelAdapter(
                channelItemManager, screenTab, stickyHeaderContainer,
                tabBarMaskContainer, itemListener);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(channelAdapter);

        // The presenter is told only after the adapter is set, so an early onDataUpdated finds
        // channelAdapter in place.
        channelPresenter.onCreateView();
        return v;
    }

    @Override
    public void onPause() {
        super.onPause();
        channelPresenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        channelPresenter.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The layout manager's scroll state is saved so it can be reapplied after the fragment is
        // recreated.
        outState.putParcelable(LAYOUT_SAVE_STATE, layoutManager.onSaveInstanceState());
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(LAYOUT_SAVE_STATE)) {
                // The state is only stored here, because the list may still be empty;
                // restoreLayoutManagerState applies it on the next data update.
                layoutManagerState = savedInstanceState.getParcelable(LAYOUT_SAVE_STATE);
            }
        }
    }

    @Override
    public void onDataUpdated(int firstChangedPosition, int numberOfItemsChanged) {
        // The range is start plus count, so onDataUpdated(3, 2) refreshes positions 3 and 4.
        channelAdapter.notifyItemRangeChanged(firstChangedPosition, numberOfItemsChanged);
        restoreLayoutManagerState();
        if (getView() != null) {
            // notify accessibility services
            getView().sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    @Override
    public void showConnectivityDialog() {
        dialogManager.showConnectivityDialog(new OnDialogListenerAdapter() {
            @Override
            public void onPositiveButtonClicked(int dialogId) {
                // Pressing the positive button of the connectivity dialog goes ahead with live
                // playback anyway.
                startSimulcastPlayback();
            }
        });
    }

    @Override
    public void startSimulcastPlayback() {
        SimulcastParamId simulcastParamId = screenTab.getSimulcastParamId();
        // If the tab has no simulcast parameter, playback does not start and nothing else happens.
        if (simulcastParamId != null) {
            intentHelper.startPlayerSimulcast(getSuffix(simulcastParamId), simulcastParamId);
        }
    }

    @Override
    public void onEpisodeDrawerClosed() {
        // getUserVisibleHint limits focus to the page the user is actually viewing, so hidden
        // pages in the pager do not take it.
        if (getView() != null && getUserVisibleHint()) {
            // Give focus to the view
            giveViewFocus(getView());
        }
    }

    @Override
    protected void setScreenContentDescription(View view) {
        // The description is built from posInViewPager, which onCreate sets before onCreateView
        // calls this method.
        if (screenTab != null) {
            view.setContentDescription(
                    getBaseFragmentAccessibilityStringBuilder(posInViewPager)
            );
        }
    }

    private void restoreLayoutManagerState() {
        if (layoutManagerState != null) {
            layoutManager.onRestoreInstanceState(layoutManagerState);
            // The state is cleared after one use, so later data updates do not jump the list back
            // to the saved position.
            layoutManagerState = null;
        }
    }

    private ObjectGraph getActivityObjectGraph() {
        return ((DependencyGraphActivity) getContext()).getActivityObjectGraph();
    }

    @Override
    public void onDestroy() {
        channelAdapter.onDestroy();
        super.onDestroy();
    }

    /**
     * The listener is created with the fragment, so it exists before onCreateView hands it to the
     * adapter.
     */
    private final ChannelAdapter.Listener itemListener = new ChannelAdapter.Listener() {
        @Override
        public void onLiveHeaderClicked() {
            channelPresenter.onLiveItemClicked();
        }

        @Override
        public void onItemClicked(ViewItemData viewItemData) {
            openEpisode(viewItemData, false);
        }

        @Override
        public void onRetryClicked() {
            channelPresenter.onRetryFetchClicked();
        }
    };

    private String getSuffix(SimulcastParamId simulcastParamId) {
        return ScreenTabs.getSimulcastPlayListSuffix(simulcastParamId);
    }
}

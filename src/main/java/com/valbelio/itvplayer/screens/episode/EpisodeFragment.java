/*
 * Shows a programme's episodes in a RecyclerView driven by an EpisodePresenter. The fragment
 * forwards lifecycle events to the presenter, takes data and dialog requests back through its
 * EpisodeView methods, and starts playback through MainActivity. Dependencies are injected in
 * onCreate from the host activity's object graph extended with episode, cast, API and player
 * modules, so the presenter exists before onCreateView builds the list and loads the programme
 * named in the arguments. The list's scroll state is saved with the instance, held until the next
 * data set is shown, and then applied once. Data callbacks are posted to the main thread before
 * they touch the adapter.
 */
package com.valbelio.itvplayer.screens.episode;

import air.ITVMobilePlayer.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valbelio.itvplayer.cast.CastModule;
import com.valbelio.itvplayer.eventbus.event.DialogEvent;
import com.valbelio.itvplayer.fragments.BaseFragment;
import com.valbelio.itvplayer.fragments.ITVWebViewDialogFragment;
import com.valbelio.itvplayer.screens.Intents;
import com.valbelio.itvplayer.screens.dialogs.DialogType;
import com.valbelio.itvplayer.screens.dialogs.ITVDialogFragment;
import com.valbelio.itvplayer.screens.dialogs.ITVDialogManager;
import com.valbelio.itvplayer.screens.dialogs.guidancewarning.GuidanceWarningDialogFragment;
import com.valbelio.itvplayer.screens.episode.model.EpisodeHeroData;
import com.valbelio.itvplayer.screens.episode.model.FeedModelEpisodeItemManager;
import com.valbelio.itvplayer.screens.main.MainActivity;
import com.valbelio.itvplayer.screens.shared.DependencyGraphActivity;
import com.valbelio.itvplayer.screens.shared.GraphicsDelegate;
import com.valbelio.itvplayer.system.accessibility.AccessibilityUtils;
import com.valbelio.itvplayer.utils.EpisodeUtils;
import com.valbelio.itvplayer.utils.GaHelper;
import com.valbelio.itvplayerlibrary.controller.PlayerControllerModule;
import com.valbelio.itvplayerlibrary.network.ApiClientModule;
import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;
import com.valbelio.itvplayerlibrary.shared.api.programme.ProgrammeMetadata;
import com.valbelio.itvplayerlibrary.shared.history.HistoryController;

import dagger.ObjectGraph;

import java.util.List;

import javax.inject.Inject;

public class EpisodeFragment extends BaseFragment implements EpisodeView {

    // UI
    private RecyclerView recyclerView;
    /**
     * Created in setupAdapter during onCreateView, so it is null before the view exists; onResume
     * checks for that.
     */
    private EpisodeAdapter adapter;
    /**
     * Built after the adapter because its constructor takes the adapter and the span count from
     * EpisodeUtils.
     */
    private EpisodeLayoutManager layoutManager;
    /**
     * Passed to the adapter and emptied whenever the drawer closes.
     */
    private ViewGroup stickyHeaderExternalContainer;

    // Member data
    private String referrer;
    /**
     * Read from the arguments or the saved state, then passed to the featured item and to every
     * startVod call.
     */
    private boolean isAudioDescribed;
    /**
     * Scroll state from a saved bundle, waiting for the next data set; null means nothing is
     * pending.
     */
    private Parcelable layoutManagerState;

    // Presenter and injected component
    @Inject EpisodePresenter presenter;
    @Inject EpisodeUtils utils;
    @Inject GraphicsDelegate graphicsDelegate;
    @Inject ITVDialogManager dialogManager;
    @Inject HistoryController historyController;

    private View episodeCoordinatorView;

    private static final String TAG = EpisodeFragment.class.getSimpleName();
    private static final String LAYOUT_SAVE_STATE = "episodeLayoutSaveState";

    /**
     * Stores the values under the same keys that initArguments reads back; the metadata is stored
     * as a Serializable.
     */
    public static EpisodeFragment getInstance(
            ProgrammeMetadata programmeMetadata, String referrer, boolean isAudioDescribed) {

        EpisodeFragment fragment = new EpisodeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("itemData", programmeMetadata);
        bundle.putString("episodeview_referer", referrer);
        bundle.putBoolean("episodeview_isAudioDescribed", isAudioDescribed);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before presenter.onCreate, because presenter is one of the injected
        // fields.
        injectDependencies();
        presenter.onCreate();
    }

    private void injectDependencies() {
        // plus builds a child graph over the activity's graph; EpisodeModule receives both this
        // fragment and its activity.
        ObjectGraph graph = getActivityObjectGraph().plus(
                new EpisodeModule(this, getActivity()),
                new CastModule(),
                new ApiClientModule(),
                new PlayerControllerModule());

        graph.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, 
                             ViewGroup container, 
                             Bundle savedInstanceState) {
        
        // attachToRoot is false because the fragment machinery adds the returned view to container
        // itself.
        View rootView = inflater.inflate(R.layout.episode_recycler_fragment, container, false);
        this.episodeCoordinatorView = rootView;
        this.stickyHeaderExternalContainer = (ViewGroup) rootView.
                findViewById(R.id.episode_sticky_header_external_container);

        // The order matters: initRecyclerView creates the adapter and layout manager, and
        // setInitialDataItem, reached through initArguments, calls layoutManager.removeAllViews.
        initRecyclerView();
        initArguments(savedInstanceState);

        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The presenter writes its own keys into the same bundle and receives it again in
        // onViewStateRestored.
        presenter.onSaveInstanceState(outState);

        // Saves the list position under LAYOUT_SAVE_STATE for onViewStateRestored to pick up.
        outState.putParcelable(LAYOUT_SAVE_STATE, layoutManager.onSaveInstanceState());

        // When this bundle comes back, initArguments lays it over the arguments, so keys written
        // into it take precedence. The referrer is not written here.
        outState.putBoolean("episodeview_isAudioDescribed", isAudioDescribed);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // The bundle is null when there is no saved state, and it is passed on as is.
        presenter.onViewStateRestored(savedInstanceState);

        // Store layout manager state here as we only want to restore it when the new
        // data is ready.
        if (savedInstanceState != null && savedInstanceState.containsKey(LAYOUT_SAVE_STATE)) {
            layoutManagerState = savedInstanceState.getParcelable(LAYOUT_SAVE_STATE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null && adapter.getItemCount() > 0) {
            // Updates recently viewed progress of RecyclerViewItems
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();

        super.onDestroy();
    }

    @Override
    public void onViewDataReady(final List<ViewItemData> viewItemDataList,
                                final int selectedItemIndex) {

        // Posting to the main looper keeps adapter updates on the UI thread whatever thread calls
        // this. The layout state is restored after updateDataSet so that the saved position
        // applies to the new items rather than to the old ones.
        Handler mainUiHandler = new Handler(Looper.getMainLooper());
        mainUiHandler.post(() -> {
            adapter.updateDataSet(viewItemDataList, selectedItemIndex);
            restoreLayoutManagerState();
        });
    }

    @Override
    public void onViewDataFailed() {
        Handler mainUiHandler = new Handler(Looper.getMainLooper());
        mainUiHandler.post(() -> {
            // Passes null and index 0 in place of a list, then scrolls back to the top.
            adapter.updateDataSet(null, 0);
            resetView();
        });
    }

    @Override
    public void onReadyToDisplay(ViewItemData viewItemData) {

        // If we have a new feature item set it.
        adapter.setFeaturedItem(viewItemData, isAudioDescribed);
    }

    /**
     * Loads another programme into the existing view. onCreateView must have run first, because
     * layoutManager is used here. isDrawerOpen is forwarded only to the presenter.
     */
    public void setInitialDataItem(ProgrammeMetadata programmeMetadata,
                                   String referrer,
                                   boolean isDrawerOpen,
                                   boolean isAudioDescribed) {

        // Update content
        this.referrer = referrer;
        this.isAudioDescribed = isAudioDescribed;

        // Clear the current views before the new data is loaded
        layoutManager.removeAllViews();
        // The old item views are removed before the fetch starts, so rows from the previous
        // programme are not left in the layout.
        presenter.fetchProgramme(programmeMetadata, isDrawerOpen);
    }

    @Override
    public void onReturnFromParentalControls() {
        // Retries playback using the featured item's guidance flag; if no item is featured,
        // nothing happens.
        EpisodeHeroData episodeHeroData = adapter.getFeaturedItem();
        if (episodeHeroData != null) {
            presenter.tryToPlay(episodeHeroData.hasGuidance());
        }
    }

    @Override
    public void onErrorDialogEvent(DialogEvent.EventType eventType) {
        // Only a positive click announces the featured item's short description; every other event
        // type is ignored.
        switch (eventType) {
            case POSITIVE_BUTTON_CLICKED: {
                sendShortContentDescription();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onDrawerOpened() {
        // Set the content description of the current hero item.
        EpisodeHeroData heroData = adapter.getFeaturedItem();
        if (heroData != null) {
            setContentDescription(heroData);
        }
    }

    @Override
    public void onDrawerClosed() {
        stickyHeaderExternalContainer.removeAllViews();
    }

    @Override
    public void onShowConnectivityDialog(ITVDialogFragment.OnDialogListener listener) {
        FragmentActivity activity = getActivity();
        if (activity != null) {

            // The existing dialog is looked up by tag first, so repeated calls reuse one instance
            // instead of creating new ones.
            ITVDialogFragment dialogFragment =
                    (ITVDialogFragment) activity.getSupportFragmentManager().findFragmentByTag(
                            "itvdialogfragment_connectivity_dialog_tag");

            if (dialogFragment == null) {
                dialogFragment =
                        ITVDialogFragment.newInstance(DialogType.CONNECTIVITY_CHECK,
                                listener,
                                null);
            }

            // An already added dialog is not shown a second time.
            if (!dialogFragment.isAdded()) {
                dialogFragment.show(
                        getFragmentManager(),
                        "itvdialogfragment_connectivity_dialog_tag");
            }
        }
    }

    @Override
    public void onShowGuidanceWarning(String guidance) {
        // The listener routes the dialog's three actions to the presenter, the terms web view or
        // the parental-controls screen.
        GuidanceWarningDialogFragment.showDialog(
                getFragmentManager(),
                guidance,
                createGuidanceWarningListener());
    }

    private GuidanceWarningDialogFragment.GuidanceWarningDialogListener
        createGuidanceWarningListener() {

        return new GuidanceWarningDialogFragment.GuidanceWarningDialogListener() {
            @Override
            public void onWatchNowButtonPressed(int stateView) {
                presenter.onGuidanceWarningDialogButtonPressed(stateView);
            }

            @Override
            public void onTCLinkPressed() {
                // getResources and getFragmentManager need an attached fragment, and the dialog
                // can still call back after the fragment has been detached.
                if (getActivity() != null) {
                    ITVWebViewDialogFragment.instance(
                            getResources().getString(R.string.action_tandc),
                            "http://www.broadcaster.example/termsconditions/playerandroidmobileappsterms/")
                            .show(getFragmentManager(), "ITVWebViewDialogFragment_tag_tc");
                }
            }

            @Override
            public void onSetParentalControlButtonPressed() {
                Activity activity = getActivity();
                if (activity != null) {
                    Intent startParentalControlsIntent =
                            new Intents().getParentalControlsActivityStartIntent(
                                activity,
                                true,
                                GaHelper.Referrer.EPISODE.getName());

                    // The activity starts it, so the result is delivered to the activity's
                    // onActivityResult with request code 2, not to this fragment.
                    activity.startActivityForResult(
                            startParentalControlsIntent,
                            2);
                }
            }
        };
    }

    /**
     * Keys from savedInstanceState override the arguments, because putAll replaces entries that
     * have equal keys. For example, arguments with isAudioDescribed false and a saved bundle with
     * true give true. The arguments are copied first so the fragment's own arguments bundle is not
     * changed.
     */
    private void initArguments(Bundle savedInstanceState) {
        Bundle bundle;

        // Lay the saved state over the arguments if available, otherwise use the arguments
        if (savedInstanceState != null) {
            bundle = getArguments() != null ? new Bundle(getArguments()) : new Bundle();
            bundle.putAll(savedInstanceState);
        } else if (getArguments() != null) {
            bundle = getArguments();
        } else {
            // With neither bundle, nothing is loaded and referrer and isAudioDescribed keep their
            // current values.
            return;
        }

        ProgrammeMetadata programmeMetadata = null;
        if (bundle.containsKey("itemData")) {
            programmeMetadata =
                    (ProgrammeMetadata) bundle.getSerializable("itemData");
        }

        if (bundle.containsKey("episodeview_referer")) {
            referrer = bundle.getString("episodeview_referer");
        }

        if (bundle.containsKey("episodeview_isAudioDescribed")) {
            isAudioDescribed =
                    bundle.getBoolean("episodeview_isAudioDescribed");
        }

        // The referrer and the audio-description flag are stored in any case, but only a present
        // programme triggers a load; the user-visible hint is passed as isDrawerOpen.
        if (programmeMetadata != null) {
            setInitialDataItem(programmeMetadata, referrer, getUserVisibleHint(), isAudioDescribed);
        }
    }

    private void initRecyclerView() {
        recyclerView = (RecyclerView) episodeCoordinatorView.findViewById(R.id.episode_list_view);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.addItemDecoration(new EpisodeDecorator(getContext()));

        setupAdapter();

        // Needs the adapter, so setupAdapter must run first.
        layoutManager = new EpisodeLayoutManager(
                getContext(),
                utils.getRecyclerViewSpanCount(),
                adapter);

        recyclerView.setLayoutManager(layoutManager);
    }

    private void setupAdapter() {

        FeedModelEpisodeItemManager itemManager = new FeedModelEpisodeItemManager();

        // Setup adapter
        adapter = new EpisodeAdapter(itemManager,
                new EpisodeHistoryDelegate(historyController),
                graphicsDelegate,
                stickyHeaderExternalContainer);

        // Selecting an item gives the presenter the new position, scrolls the list to the top and
        // updates the root view's accessibility description.
        adapter.setClickListener(new EpisodeAdapter.ViewItemRecyclerItemClickListener() {
            @Override
            public void onDataItemSelected(EpisodeHeroData viewItem, int position) {
                presenter.selectedEpisodeItemChanged(position);
                resetScrollPosition();
                setContentDescription(viewItem);
            }

            @Override
            public void onPlayButtonClicked(EpisodeHeroData episodeViewItem) {
                presenter.tryToPlay(episodeViewItem.hasGuidance());
            }

            @Override
            public void onTitleClick() {
                resetView();
            }
        });

        recyclerView.setAdapter(adapter);
    }

    /**
     * Announces the featured item's short description through TalkBack, and does nothing while the
     * fragment is detached.
     */
    private void sendShortContentDescription() {
        Activity activity = getActivity();
        if (activity != null) {
            String shortContentDescription =
                    EpisodeAccessibilityHelper.getShortContentDescription(
                            activity,
                            adapter.getFeaturedItem());

            AccessibilityUtils.sendTalkbackMessage(
                    activity,
                    getView(),
                    EpisodeFragment.class.getName(),
                    shortContentDescription);
        }
    }

    @Override
    public void showResumeRestartDialog(ITVDialogFragment.OnDialogListener dialogListener) {
        dialogManager.showResumePopup(dialogListener);
    }

    @Override
    public void restartVideo(ViewItemData viewItemData) {
        // Assumes the host is MainActivity; restart passes false as the resume flag to startVod.
        MainActivity root = (MainActivity) getActivity();
        root.startVod(viewItemData, false, referrer, isAudioDescribed);
    }

    @Override
    public void resumeVideo(ViewItemData viewItemData) {
        // Same as restartVideo except that the resume flag is true.
        MainActivity root = (MainActivity) getActivity();
        root.startVod(viewItemData, true, referrer, isAudioDescribed);
    }

    /**
     * The state is applied only once: clearing the field stops later data refreshes from jumping
     * back to the saved position.
     */
    private void restoreLayoutManagerState() {
        if (layoutManagerState != null) {
            layoutManager.onRestoreInstanceState(layoutManagerState);
            layoutManagerState = null;
        }
    }

    private void resetView() {
        resetScrollPosition();
    }

    /**
     * Used to reset the scroll position of the recycler view to the top.
     */
    private void resetScrollPosition() {
        recyclerView.smoothScrollToPosition(0);
    }

    /**
     * Does nothing before the view is created or after it is destroyed.
     */
    private void setContentDescription(EpisodeHeroData heroData) {
        View rootView = getView();
        if (rootView == null) {
            return;
        }

        rootView.setContentDescription(
                EpisodeAccessibilityHelper.getMainItemAccessibilityDescription(getContext(), heroData));
    }

    private ObjectGraph getActivityObjectGraph() {
        // The host activity must implement DependencyGraphActivity, otherwise this cast throws a
        // ClassCastException.
        return ((DependencyGraphActivity) getActivity()).getActivityObjectGraph();
    }

    @Nullable
    @Override
    public EpisodeHeroData getFeaturedItem() {
        // Returns null when the adapter has no featured item.
        return adapter.getFeaturedItem();
    }

    @Override
    public String getReferrer() {
        return referrer;
    }

    @Override
    public boolean isAudioDescribed() {
        return isAudioDescribed;
    }
}

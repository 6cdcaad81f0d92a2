/*
 * Fragment for one view pager tab that shows feed items in a grid RecyclerView. onCreate extends
 * the host activity's object graph with a DontMissModule built around this fragment, then injects
 * the layout manager, presenter and decorator. onCreateView wires those into each newly inflated
 * list, and onResume asks the presenter for feed data. The module hands this fragment to the
 * presenter as its DontMissView. Scroll position is saved from the layout manager, held during
 * restore, and applied only when onFeedDataRetrieved runs.
 */
package com.valbelio.itvplayer.screens.dontmiss;

import air.ITVMobilePlayer.R;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valbelio.itvplayer.fragments.BaseDrawerFragment;
import com.valbelio.itvplayer.screens.shared.DependencyGraphActivity;
import com.valbelio.itvplayer.screens.shared.tab.ScreenTab;

import dagger.ObjectGraph;

import javax.inject.Inject;

public class DontMissFragment extends BaseDrawerFragment implements DontMissView {

  private static final String LAYOUT_SAVE_STATE = "dontMissLayoutSaveState";
  private static final String ARG_POSITION_WITHIN_VIEWPAGER =
      "arg_position_within_viewpager";

  /**
   * Without a tab, no arguments are set at all. The tab is stored as its type's enum ordinal, so
   * reordering that enum changes which tab saved arguments point to. The position is later used in
   * the accessibility description.
   */
  public static DontMissFragment newInstance(ScreenTab screenTab, int positionInViewPager) {
    DontMissFragment fragment = new DontMissFragment();
    if (screenTab != null) {
      Bundle args = new Bundle();
      args.putInt("bdf_screen_tab_id", screenTab.getType().ordinal());
      args.putInt(ARG_POSITION_WITHIN_VIEWPAGER, positionInViewPager);
      fragment.setArguments(args);
    }
    return fragment;
  }

  @Inject GridLayoutManager layoutManager;

  @Inject DontMissPresenter presenter;
  @Inject DontMissDecorator decorator;

  private RecyclerView recyclerView;
  /**
   * Scroll state read back in onViewStateRestored and held until feed data arrives; null means
   * nothing is waiting to be applied.
   */
  private Parcelable layoutManagerState;
  private int posInViewPager;
  private View accessibleWrapper;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Bundle bundle = getArguments();
    posInViewPager = bundle.getInt(ARG_POSITION_WITHIN_VIEWPAGER);

    // Throws ClassCastException if the host activity is not a DependencyGraphActivity.
    ObjectGraph activityObjectGraph =
        ((DependencyGraphActivity) getActivity()).getActivityObjectGraph();

    // Create the sub graph for our Injections
    ObjectGraph objectGraph = activityObjectGraph.plus(new DontMissModule(this));

    // Inject the fields for this object using the sub graph.
    objectGraph.inject(this);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    View v = inflater.inflate(R.layout.dont_miss_fragment, container, false);

    // The injected layout manager outlives the view, so release it from any previous list first.
    if (recyclerView != null) {
      recyclerView.setLayoutManager(null);
    }
    recyclerView = (RecyclerView) v.findViewById(R.id.dont_miss_recycler_view);
    // RecyclerView rejects a layout manager that is still attached to another RecyclerView, which
    // is why the old list drops this same instance above.
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.addItemDecoration(decorator);
    // The module gives the presenter and the span size lookup inside layoutManager the same
    // singleton DontMissAdapter.
    recyclerView.setAdapter(presenter.getAdapter());

    accessibleWrapper = v.findViewById(R.id.dont_miss_accessible_wrapper);
    setScreenContentDescription(accessibleWrapper);

    return v;
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    // Saves the position from the injected layout manager, which stays with the fragment when its
    // view is recreated.
    outState.putParcelable(LAYOUT_SAVE_STATE, layoutManager.onSaveInstanceState());
  }

  @Override public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
    super.onViewStateRestored(savedInstanceState);
    // Restore this fragment's state, if we have any
    if (savedInstanceState != null && savedInstanceState.containsKey(LAYOUT_SAVE_STATE)) {
      // Stashed, not applied; restoreLayoutManagerState applies it after the feed loads.
      layoutManagerState = savedInstanceState.getParcelable(LAYOUT_SAVE_STATE);
    }
  }

  @Override public void onResume() {
    super.onResume();
    // Runs on every resume, not only the first, so onFeedDataRetrieved can be called more than
    // once.
    presenter.getFeedData();
  }

  @Override public void onItemClicked(int position, DontMissDataItem dataItem) {
    // Assumes every clicked item is a MercuryDataItem; any other DontMissDataItem type throws
    // ClassCastException here.
    openEpisode(((MercuryDataItem) dataItem).getProgrammeDataItem(), false);
  }

  @Override public void onFeedDataRetrieved() {
    restoreLayoutManagerState();
  }

  @Override protected void setScreenContentDescription(View view) {
    if (screenTab != null) {
      // posInViewPager, read from the arguments in onCreate, goes into the description.
      view.setContentDescription(getBaseFragmentAccessibilityStringBuilder(posInViewPager));
    }
  }

  @Override public void onDrawerClosed() {
    if (getActivity() != null && getActivity().getCurrentFocus() != null) {
      getActivity().getCurrentFocus().clearFocus();
    }
    // accessibleWrapper is set only in onCreateView, so this relies on the view already existing.
    accessibleWrapper.requestFocus();
  }

  /**
   * Once everything has been loaded we can use it to restore the scroll position
   */
  private void restoreLayoutManagerState() {
    if (layoutManagerState != null) {
      layoutManager.onRestoreInstanceState(layoutManagerState);
      // Cleared so later feed refreshes triggered from onResume do not snap the list back to the
      // old position.
      layoutManagerState = null;
    }
  }
}

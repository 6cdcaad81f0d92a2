package com.valbelio.itvplayer.views.slidinguppanel;

import air.ITVMobilePlayer.R;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import com.valbelio.itvplayer.history.ProgrammeValidator;
import com.valbelio.itvplayer.screens.shared.DependencyGraphActivity;
import com.valbelio.itvplayer.views.expandedcontrolsview.container.ExpandedControlContainerView;
import com.valbelio.itvplayer.views.expandedcontrolsview.container.ExpandedControlContainerViewImpl;
import com.valbelio.itvplayer.views.persistentcontrol.PersistentControlView;
import com.valbelio.itvplayer.views.persistentcontrol.PersistentControlViewImpl;

import dagger.ObjectGraph;

import javax.inject.Inject;

/**
 * The SlidingUpPanelLayoutWrapper extends a library class from Umano to wrap it for our own
 * purposes. This is responsible for implementing a clear boundary between us and the library in
 * order to deal with compatibility issues.
 * *** DO NOT IMPORT ANYTHING FROM THE LIBRARY BASED ON CONVENIENCE - SEE NEXT NOTE *** 
 * The class around which the SlidingUpPanel functions. It contains the SlidingUpPanelLayout class
 * from Umano. This helps us keep a clear boundary between our own and the library code, so that
 * if we need to rewrite this panel, we should only need to make code adjustments in this wrapper
 * and the presenter. In addition if we need to implement any wrapper around the item within the
 * panel then it will not involve changing the code in the activity.
 * <p/>
 * You must no import anything from the library code on the basis of convenience -
 * you are only allowed to use things where it makes sense for the life of the code.
 * For example if we switch to a new sliding up panel library then we will not be able to work with
 * the current implemntation, 
 * so in general only {@link android.view.View}s should be allowed, in general.
 */
public class SlidingUpPanelLayoutWrapper  extends SlidingUpPanelLayout
    implements SlidingUpPanel {

  /**
   * onRestoreInstanceState takes the layout's own saved state out of the Bundle under this key.
   */
  public static final String SUPER = "superstate";
  @Inject ProgrammeValidator programmeValidator;
  @Inject SlidingUpPanelPresenter presenter;

  //Views
  private PersistentControlView persistentControlView;
  private ExpandedControlContainerView expandedControlContainerView;
  private View draggableView;

  public SlidingUpPanelLayoutWrapper(Context context) {
    this(context, null);
  }

  public SlidingUpPanelLayoutWrapper(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SlidingUpPanelLayoutWrapper(Context context, AttributeSet attrs, int defStyle) {
    // Injection runs in the constructor, so presenter is set before onFinishInflate uses it.
    super(context, attrs, defStyle);
    getDependencies();
  }

  /**
   * The layout needs at least two children. The second must hold views with ids
   * persistent_controls and expanded_controls, or the casts and later calls fail.
   */
  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    presenter.setView(this);

    //The controls live in the second child
    persistentControlView = (PersistentControlViewImpl) getChildAt(1)
        .findViewById(R.id.persistent_controls);

    expandedControlContainerView = (ExpandedControlContainerViewImpl)
        getChildAt(1).findViewById(R.id.expanded_controls);

    draggableView = findViewById(R.id.draggable_view);

    persistentControlView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        presenter.onPersistentControlViewClicked();
      }
    });

    // Hands both control views to the base layout. It has to come after the lookups above, while
    // the fields are still null before them.
    setPersistentControlsView((View) persistentControlView);
    setExpandedControlsView(expandedControlContainerView);
  }

  private void getDependencies() {
    // The context must be both a DependencyGraphActivity and an Activity. A wrapping context would
    // make these casts throw ClassCastException.
    DependencyGraphActivity activity = (DependencyGraphActivity) getContext();
    // Get the activities object graph
    ObjectGraph activityObjectGraph = activity.getActivityObjectGraph();
    // plus() builds a child graph for each wrapper instance, so each wrapper gets its own
    // presenter.
    ObjectGraph thisModule =
        activityObjectGraph.plus(new SlidingUpPanelLayoutModule((Activity) getContext()));
    thisModule.inject(this);
  }

  public void setSlidingUpPanelLayoutShowing(boolean showing) {
    presenter.setSlidingUpPanelLayoutShowing(showing);
  }

  public void setSlidingUpPanelLayoutExpanded(boolean expanded) {
    presenter.setSlidingUpPanelLayoutExpanded(expanded);
  }

  /**
   * The presenter resumes first, then the two child control views.
   */
  @Override public void onResume(boolean resumeAfterRotation) {
    presenter.onResume(resumeAfterRotation);

    persistentControlView.onResume();
    expandedControlContainerView.onResume();
  }

  @Override public Parcelable onSaveInstanceState() {
    // The presenter wraps the layout's own state together with its own state.
    Parcelable superState = super.onSaveInstanceState();
    return presenter.onSaveInstanceState(superState);
  }

  @Override public void onRestoreInstanceState(Parcelable state) {
    // A state that is not a Bundle goes straight to the base layout. A Bundle holds the layout's
    // state under SUPER, and the presenter reads its own entries from the same Bundle.
    if (!(state instanceof Bundle)) {
      super.onRestoreInstanceState(state);
    } else {
      super.onRestoreInstanceState(((Bundle) state).getParcelable(SUPER));
      presenter.onRestoreInstanceState(state);
    }
  }

  @Override public void setPersistentControlsAlpha(float contentAlpha) {
    persistentControlView.setContentAlpha(contentAlpha);
  }

  @Override public void setChevronOpen(boolean isChevronOpen) {
    persistentControlView.setChevronOpen(isChevronOpen);
  }

  @Override public void setPersistentControlState(
      PersistentControlView.ControlState controlState) {
    persistentControlView.setControlState(controlState);
  }

  @Override public void setPersistentControlViewState(
          PersistentControlView.ContentState contentState) {
    persistentControlView.setPersistentControlViewState(contentState);
  }

  @Override
  public void setPagerToPosition(int position) {
    expandedControlContainerView.setPagerToPosition(position);
  }

  @Override public void setPersistentControlVisibility(int visibility) {
    persistentControlView.setVisibility(visibility);
  }

  @Override public void setBackgroundResource(int resource) {
    draggableView.setBackgroundResource(resource);
  }

  @Override public void disableTouch() {
    setTouchEnabled(false);
  }

  @Override public void enableTouch() {
    setTouchEnabled(true);
  }

  @Override public void setExpandedControlsState(ExpandedControlContainerView.State state) {
    expandedControlContainerView.setState(state);
  }

  @Override public void showCastingTabInExpandedControls() {
    // Position 1 of the expanded controls pager is the casting tab.
    expandedControlContainerView.setPagerToPosition(1);
  }

  public void onDestroy() {
    presenter.onDestroy();
  }

  public boolean isShowing() {
    return presenter.isShowing();
  }

}

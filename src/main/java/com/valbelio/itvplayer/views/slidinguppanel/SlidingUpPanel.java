package com.valbelio.itvplayer.views.slidinguppanel;

import com.valbelio.itvplayer.views.expandedcontrolsview.container.ExpandedControlContainerView;
import com.valbelio.itvplayer.views.persistentcontrol.PersistentControlView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The SlidingUpPanel interface defines a basic interface that should be used by all
 * implementing SlidingUpPanel classes, whether they be implemented using their own library
 */
public interface SlidingUpPanel {

  /**
   * Used to indicate that the Sliding Up Panel is showing neither the global player
   * nor the Cast Mini Controls.
   */
  int NONE = 0;
  /**
   * Used to indicate that the Sliding Up Panel is showing the global player
   * and not Cast Mini Controls.
   */
  int GLOBAL_PLAYER = 1;
  /**
   * Used to indicate that the Sliding Up Panel is showing the Cast Mini Controls
   * and not the global player.
   */
  int CAST = 2;

  /**
   * The states of what the SlidingUpPanel shows: one of {@link #NONE},
   * {@link #GLOBAL_PLAYER} or {@link #CAST}.
   */
  @Retention(RetentionPolicy.SOURCE)
  @interface State {

  }

  /**
   * Sets the listener for the SlidingUpPanel slides
   *
   * @param listener The SlidingUpPanel slide listener
   */
  void addPanelSlideListener(SlidingUpPanelLayout.PanelSlideListener listener);

  /**
   * Return the panel state of the SlidingUpPanelLayout
   *
   * @return A {@link SlidingUpPanelLayout.PanelState} representing
   * the current state of the panel.
   */
  SlidingUpPanelLayout.PanelState getPanelState();

  /**
   * Return the height of the panel currently visible to the user.
   *
   * @return An int representing the height of the panel.
   */
  int getPanelHeight();

  /**
   * Set the panel height to display for the main content
   *
   * @param height The panel height to display
   */
  void setPanelHeight(int height);

  /**
   * Sets the alpha value of the persistent controls
   *
   * @param contentAlpha The alpha value to show
   */
  void setPersistentControlsAlpha(float contentAlpha);

  /**
   * This instructs the persistent control view to show the open or close chevron depending on the
   * {@param isChevronOpen} parameter.
   *
   * @param isChevronOpen A boolean indicating whether we have the open chevron or the close
   * chevron
   */
  void setChevronOpen(boolean isChevronOpen);

  /**
   * Sets the visibility of the persistent control view based on the passed in state.
   * Typically you should call this when you want to show/hide/gone from
   * persistent view only
   *
   * @param visibility The visibility state to set to. One of VISIBLE, INVISIBLE, or GONE; this map
   * to the {@link android.view.View} visibility constants.
   */
  void setPersistentControlVisibility(int visibility);

  /**
   * Instructs the persistent control view to adjust its controls based on the passed in control
   * state
   *
   * @param controlState The state to be set
   */
  void setPersistentControlState(PersistentControlView.ControlState controlState);

  /**
   * <p>This method tells the underlying persistent control view how to configure it's views,
   * typically adding and removing views, based on the passed in state</p>
   *
   * @param state A {@link PersistentControlView.ContentState} which represents how the view
   * should look
   */
  void setPersistentControlViewState(PersistentControlView.ContentState state);

  /**
   * Sets the state of the expanded controls
   *
   * @param state The state to be set
   */
  void setExpandedControlsState(ExpandedControlContainerView.State state);

  /**
   * Set the view as overlayed
   *
   * @param overlayed Whether we are overlay (true) or not (false)
   */
  void setOverlayed(boolean overlayed);

  /**
   * Sets the background of the draggable view
   *
   * @param resource The resource id of the drawable to set as background
   */
  void setBackgroundResource(int resource);

  /**
   * This is called when a user reenters the view after they have exited the app - typically we
   * should check the user can still watch Watch Again, or don't need to interact with our Cast Mini
   * Controller, otherwise close the global player and Cast Mini Controller as appropriate.
   *
   * <p>A resume happens after orientation change too.
   *
   * @param resumeAfterRotation Is the a resume caused by screen rotation?
   */
  void onResume(boolean resumeAfterRotation);

  /**
   * Sets the pager of the expanded controls to a new position
   *
   * @param position Te position to set the pager to
   *
   */
  void setPagerToPosition(int position);

  /**
   * Disables touch interaction on the SlidingUpPanelLayout.
   */
  void disableTouch();

  /**
   * Enables touch interaction on the SlidingUpPanelLayout.
   */
  void enableTouch();

  /**
   * Moves the expanded controls pager to the casting tab
   */
  void showCastingTabInExpandedControls();

}

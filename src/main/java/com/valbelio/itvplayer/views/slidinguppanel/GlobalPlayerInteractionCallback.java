package com.valbelio.itvplayer.views.slidinguppanel;

/**
 * This is a callback to update the presenter/pass state to/from the sliding up panel layout
 * <p />
 * This is useful for when we have to propagate changes that happened 'beneath the hood'.
 */
public interface GlobalPlayerInteractionCallback {

  /**
   * Set whether the slide up panel is expanded
   *
   * @param expanded true if the slide up panel is expanded, false if collapsed.
   */
  void setSlidingUpPanelLayoutExpanded(boolean expanded);

  /**
   * Return the panel state of the SlidingUpPanelLayout
   *
   * @return A {@link SlidingUpPanelLayout.PanelState} representing
   * the current state of the panel.
   */
  SlidingUpPanelLayout.PanelState getPanelState();

}

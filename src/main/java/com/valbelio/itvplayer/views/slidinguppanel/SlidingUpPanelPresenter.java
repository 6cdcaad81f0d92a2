package com.valbelio.itvplayer.views.slidinguppanel;

import android.os.Parcelable;

/**
 * Contract method for the SlidingUpPanel presenter, this is used to take out potential
 * logic from the view.
 */

public interface SlidingUpPanelPresenter {

    void setView(SlidingUpPanel slidingUpPanel);

    void onResume(boolean resumeAfterRotation);

    Parcelable onSaveInstanceState(Parcelable superState);

    void onRestoreInstanceState(Parcelable savedViewState);

    void setSlidingUpPanelLayoutShowing(boolean isShowing);

    void setSlidingUpPanelLayoutExpanded(boolean isExpanded);

    /**
     * Expected values are 0, 1 or 2, as produced by the state helper; the implementation throws
     * for any other value.
     */
    void setSlideUpPanelState(int slideUpPanelState);

    void onPersistentControlViewClicked();

    void onDestroy();

    boolean isShowing();
}

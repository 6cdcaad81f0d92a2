/*
 * Lists the operations the presenter performs on the persistent control view. These cover
 * visibility, alpha and click wiring for its global player, mini controller, chevron, cast button
 * and progress bars, plus the two state enums the presenter switches on.
 */
package com.valbelio.itvplayer.views.persistentcontrol;

import android.content.Context;
import androidx.mediarouter.app.MediaRouteButton;
import android.view.View;

public interface PersistentControlView {

    /**
     * Bundle key under which the view's own superstate is nested inside the presenter's saved
     * Bundle.
     */
    public static final String SUPER = "super_state";

    void setContentAlpha(float alpha);

    void setPlayClickable(boolean isClickable);

    void setChevronOpen(boolean open);

    void setVisibility(int visibility);

    void setOnClickListener(View.OnClickListener listener);

    void setChevronOnClickListener(View.OnClickListener listener);

    void setPersistentControlViewState(ContentState view);

    void setVisibilityOfGlobalPlayer(int visibility);

    void setVisibilityOfMiniController(int visibility);

    void setGlobalPlayerOnClickListener(View.OnClickListener listener);

    void setMiniControllerOnClickListener(View.OnClickListener listener);

    void setMediaRouteButtonVisibility(int visibility);

    MediaRouteButton getMediaRouterButton();

    void setMediaRouteButtonAlpha(float alpha);

    void setControlState(ControlState controlState);

    void onResume();

    void setGlobalPlayerProgressBarVisibility(int visibility);

    void setMiniControllerProgressBarVisibility(int visibility);

    /**
     * Chooses which panel is visible: the cast mini controller or the global player.
     */
    public enum ContentState {
        CAST, GLOBAL_PLAYER;
    }

    Context getContext();

    /**
     * Chooses between full playback controls and a faded layout that offers the cast button.
     */
    public enum ControlState {
        CONTROL,
        CAST_BUTTON
    }
}

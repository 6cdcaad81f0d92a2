package com.valbelio.itvplayer.views.persistentcontrol.itvpersistentcontrol;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Interface for {@link ItvMiniControllerFragment} used by {@link ItvMiniControllerPresenter}.
 */
public interface ItvMiniController {

    /**
     * Set the view visibility.
     *
     * @param visibility The new visibility
     */
    void setVisibility(int visibility);

    /**
     * Sets the onclick listener
     * On the mini-controller
     *
     * @param onClickListener OnClickListener for the view
     */
    void setOnClickListener(View.OnClickListener onClickListener);

    /**
     * Sets the alpha property of the view's contents. For
     * fading in/fading out...
     *
     * @param alpha The alpha value
     */
    void setContentAlpha(float alpha);

    /**
     * Set method for the device name textView
     *
     * @param deviceName The device name
     */
    void setDeviceName(@Nullable String deviceName);

    /**
     * Exposes progressBar to be managed by UIMediaController
     *
     * @param progressBar The view's progressBar
     */
    void setProgressBar(ProgressBar progressBar);
}

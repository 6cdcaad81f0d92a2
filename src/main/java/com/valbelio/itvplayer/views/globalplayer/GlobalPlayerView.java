/*
 * Declares what the global player bar must display and which navigation it performs, so the
 * presenter can drive it without Android view details.
 */
package com.valbelio.itvplayer.views.globalplayer;

import android.view.View;

import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;

/**
 * The view for the global player bar.
 *
 */
public interface GlobalPlayerView {

    void setContentAlpha(float alpha);

    void setVisibility(int status);

    void showGuidanceWarning(String parentalGuidanceDescription);

    void showConnectivityDialog(OnClickListener listener);

    void goToPlayerActivity(ViewItemData viewItemData, boolean isAudioDescribed);

    void setOnClickListener(View.OnClickListener listener);

    void setPlayClickable(boolean isClickable);

    /**
     * The percentage arrives as a truncated whole number, normally from 0 to 100.
     */
    void updateViews(String title, int resumePercentage);

    void showItemAsUnavailable();
}

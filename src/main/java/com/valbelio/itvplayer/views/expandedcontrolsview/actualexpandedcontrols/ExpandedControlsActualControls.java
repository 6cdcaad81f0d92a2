package com.valbelio.itvplayer.views.expandedcontrolsview.actualexpandedcontrols;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.views.expandedcontrolsview.seekbar.Marker;

import java.util.List;

/**
 * <p>
 * The interface that {@link ExpandedControlsActualControlsImpl} exposes to its presenter.
 * </p>
 */
public interface ExpandedControlsActualControls {

    /**
     * Removes all existing subviews, inflates new ones and re-initialises the media controller.
     */
    void resetMediaController();

    /**
     * Sets the name of the chromecast device being cast to
     * @param deviceName the name of the chromecast device being cast to
     */
    void setDeviceName(@NonNull String deviceName);

    /**
     * Shows or hides the play button.
     * @param isVisible true if the play button should be set to visible
     */
    void setPlayButtonVisibility(boolean isVisible);

    /**
     * Displays, or hides, the animation that indicates that the casting device is loading content.
     * @param visible true if the animation should be visible
     */
    void setLoadingAnimationVisibility(boolean visible);

    /**
     * @return the current episode image
     */
    Drawable getCurrentEpisodeImage();

    /**
     * Sets the episode image
     * @param drawable the episode image
     */
    void setEpisodeImage(Drawable drawable);

    /**
     * Sets the episode main title and subtitle
     * @param title new main title text
     * @param subtitle subtitle text
     */
    void setTitles(@Nullable String title, @Nullable String subtitle);

    /**
     * Replaces only the subtitle. In ExpandedControlsActualControlsImpl the text is set as given,
     * even when it is null or empty, while setTitles leaves the subtitle unchanged in those cases.
     * Use this method to clear it.
     */
    void setSubtitle(String subtitle);

    /**
     * @return the text of the view displaying the duration of the media
     */
    String getDurationText();

    /**
     * Sets the text of the view displaying the duration of the media
     * @param newDurationText new duration text
     */
    void setDurationText(String newDurationText);

    /**
     * @return the text of the view displaying the elapsed time of the media
     */
    String getElapsedTimeText();

    /**
     * Sets the text of the view displaying the elapsed time of the media
     * @param elapsedTime new elapsed time text
     */
    void setElapsedTimeText(String elapsedTime);

    /**
     * @return the progress of the seek bar
     */
    int getSeekbarProgress();

    /**
     * Sets the progress of the seek bar
     * @param progressInPercentage the new progress of the seek bar
     */
    void setSeekbarProgress(int progressInPercentage);

    /**
     * Should be called to freeze the user's ability to interact with the views responsible for
     * showing and changing time of the video (seek bar, elapsed time view, duration view etc.).
     *
     * @param progressViewsFrozen - Whether or not the progress views should be frozen
     */
    void setProgressViewsFrozen(boolean progressViewsFrozen);

    /**
     * @return whether or not the progress views are currently frozen
     */
    boolean areProgressViewsFrozen();

    /**
     * Sets the {@link Marker}s to display on top of the seek bar
     * @param adMarkers a collection of {@link Marker}s to add to the seek bar
     */
    void setAdMarkers(List<Marker> adMarkers);

    /**
     * @return the view's context
     */
    Context getContext();
}

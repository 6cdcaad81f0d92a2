/*
 * Holds the content shown by the expanded controls so it survives the view being detached and
 * reattached. The presenter fills it from the view on detach and reads it back on attach. Until it
 * is set or reset, each field holds its Java default, except the marker list, which starts empty.
 */
package com.valbelio.itvplayer.views.expandedcontrolsview.actualexpandedcontrols;

import android.graphics.drawable.Drawable;

import com.valbelio.itvplayer.views.expandedcontrolsview.seekbar.Marker;

import java.util.ArrayList;
import java.util.List;

public class ExpandedControlsViewState {

    private Drawable currentEpisodeImage;
    private String durationText;
    private String elapsedTimeText;
    private boolean areProgressViewsFrozen;
    /**
     * The list starts empty rather than null, so the presenter can pass it to the view before any
     * markers are created.
     */
    private List<Marker> adMarkers = new ArrayList<>();
    private int seekbarProgress;

    /**
     * After this call, the duration and elapsed text are both "--:--", progress is 0 and the image
     * is null. clear() empties the list object currently held, which after setAdMarkers is the
     * caller's list itself.
     */
    public void resetData() {
        String defaultDurationText = "--:--";
        currentEpisodeImage = null;
        durationText = defaultDurationText;
        elapsedTimeText = defaultDurationText;
        areProgressViewsFrozen = false;
        seekbarProgress = 0;
        adMarkers.clear();
    }

    public Drawable getCurrentEpisodeImage() {
        return currentEpisodeImage;
    }

    public void setCurrentEpisodeImage(Drawable currentEpisodeImage) {
        this.currentEpisodeImage = currentEpisodeImage;
    }

    public String getDurationText() {
        return durationText;
    }

    public void setDurationText(String durationText) {
        this.durationText = durationText;
    }

    public String getElapsedTimeText() {
        return elapsedTimeText;
    }

    public void setElapsedTimeText(String elapsedTimeText) {
        this.elapsedTimeText = elapsedTimeText;
    }

    public boolean areProgressViewsFrozen() {
        return areProgressViewsFrozen;
    }

    public void setProgressViewsFrozen(boolean progressViewsAreFrozen) {
        this.areProgressViewsFrozen = progressViewsAreFrozen;
    }

    /**
     * The reference is stored without copying. Later changes to the caller's list, and resetData's
     * clear, affect the same object.
     */
    public void setAdMarkers(List<Marker> adMarkers) {
        this.adMarkers = adMarkers;
    }

    public List<Marker> getAdMarkers() {
        return adMarkers;
    }

    public void setSeekbarProgress(int seekbarProgress) {
        this.seekbarProgress = seekbarProgress;
    }

    public int getSeekbarProgress() {
        return seekbarProgress;
    }
}

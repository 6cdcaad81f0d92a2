/*
 * Contract the episode presenter drives. It covers display callbacks, dialog prompts and playback
 * commands, and it gives read access to the featured item, referrer and audio-description flag
 * used when starting playback.
 */
package com.valbelio.itvplayer.screens.episode;

import android.support.annotation.Nullable;

import com.valbelio.itvplayer.eventbus.event.DialogEvent;
import com.valbelio.itvplayer.screens.dialogs.ITVDialogFragment;
import com.valbelio.itvplayer.screens.episode.model.EpisodeHeroData;
import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;

import java.util.List;

public interface EpisodeView {

    /**
     * Bundle key under which EpisodePresenter saves the current episode's ProgrammeMetadata.
     */
    String KEY_ITEM_METADATA = "itemData";
    String KEY_IS_AUDIO_DESCRIBED = "episodeview_isAudioDescribed";
    String KEY_SCREEN_REFERER = "episodeview_referer";

    void onReadyToDisplay(ViewItemData viewItemData);

    /**
     * currentIndex is a position within items.
     */
    void onViewDataReady(List<ViewItemData> items, int currentIndex);

    void onViewDataFailed();

    void onReturnFromParentalControls();

    void onErrorDialogEvent(DialogEvent.EventType eventType);

    void onDrawerOpened();

    void onDrawerClosed();

    /**
     * When this returns null, the presenter's play paths stop without doing anything.
     */
    @Nullable
    EpisodeHeroData getFeaturedItem();

    void onShowGuidanceWarning(String guidance);

    void onShowConnectivityDialog(
            ITVDialogFragment.OnDialogListener onDialogListener);

    void restartVideo(ViewItemData viewItemData);

    void resumeVideo(ViewItemData viewItemData);

    String getReferrer();

    boolean isAudioDescribed();

    /**
     * The listener's positive button restarts playback and its negative button resumes it.
     */
    void showResumeRestartDialog(ITVDialogFragment.OnDialogListener onDialogListener);
}

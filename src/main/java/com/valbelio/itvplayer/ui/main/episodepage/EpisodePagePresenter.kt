package com.valbelio.itvplayer.ui.main.episodepage

import android.view.Menu

import com.valbelio.itvplayer.ui.common.mothers.Presenter
import com.valbelio.itvplayer.ui.main.episodepage.sections.EpisodeSectionManager

interface EpisodePagePresenter : Presenter {
    /**
     * Returns true if device is a tablet.
     */
    fun isOnTablet10(): Boolean

    /**
     * Exposes a manager for interacting with the sections in this view.
     */
    fun getEpisodeSectionManager(): EpisodeSectionManager

    /**
     * Informs the presenter to engage playback of the current episode.
     */
    fun onPlayButtonClick()

    /**
     * position gives the newly chosen episode among those shown.
     */
    fun onSelectedEpisodeChanged(position: Int)

    /**
     * mediaRouteMenuId names the item in menu that receives the media route button.
     */
    fun addMediaRouteButton(menu: Menu, mediaRouteMenuId: Int)

}

/*
 * Declares what a presenter calls to show the episode page's loading, errors, selection and
 * accessibility text.
 */
package com.valbelio.itvplayer.ui.main.episodepage

import android.content.Context

interface EpisodePageView {

    val fragmentContext: Context

    fun startLoading(colour: Int? = null)
    fun loadSuccess()
    /**
     * The presenter passes a callback that retries loading the episodes.
     */
    fun loadError(callback: () -> Unit)
    fun onEpisodesLoaded()
    fun onSelectedEpisodeChanged()
    fun reset()
    fun setContentDescription(description: String)
}

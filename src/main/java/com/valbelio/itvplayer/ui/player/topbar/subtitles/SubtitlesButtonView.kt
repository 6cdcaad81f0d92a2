package com.valbelio.itvplayer.ui.player.topbar.subtitles

/**
 * Provide a way for updating the view from outside it.
 */
interface SubtitlesButtonView {

    /**
     * Both are called by SubtitlesButtonPresenter, on init and on each click.
     */
    fun showAsSubtitlesOff()

    fun showAsSubtitlesOn()
}

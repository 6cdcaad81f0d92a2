package com.valbelio.itvplayer.ui.common.bindingadapters

import androidx.databinding.BindingAdapter
import com.valbelio.itvplayer.ui.common.views.PlayButtonView

/**
 * BindingAdapter for PlayButton custom view
 */
class PlayButtonBindingAdapter {

    companion object {

        /**
         * Setting the play button color of PlayButtonView
         */
        @JvmStatic
        @BindingAdapter("playButtonColor")
        fun setPlayButtonColor(view: PlayButtonView, playButtonColor: Int) {

            view.setPlayButtonColor(playButtonColor)
        }
    }
}

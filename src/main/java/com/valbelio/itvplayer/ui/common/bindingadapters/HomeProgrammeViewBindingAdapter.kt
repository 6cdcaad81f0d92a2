/*
 * Data binding adapters that let layout XML attributes switch a HomeProgrammeView between
 * image-only and text-label-only display, and show or hide a new-episode tag.
 */
package com.valbelio.itvplayer.ui.common.bindingadapters

import androidx.databinding.BindingAdapter
import android.view.View
import com.valbelio.itvplayer.ui.main.home.views.HomeProgrammeView

class HomeProgrammeViewBindingAdapter {
    companion object {
        @BindingAdapter("showImageOnly")
        @JvmStatic
        fun showImageOnly(view: HomeProgrammeView, showImageOnly: Boolean) {
            view.showImageOnly(showImageOnly)
        }

        @BindingAdapter("showTextLabelOnly")
        @JvmStatic
        fun showTextLabelOnly(view: HomeProgrammeView, showTextLabelOnly: Boolean) {
            view.showTextLabelOnly(showTextLabelOnly)
        }

        /**
         * Works on any View, not only HomeProgrammeView.
         */
        @BindingAdapter("showNewEpisodeTag")
        @JvmStatic
        fun showNewEpisodeTag(view: View, showNewEpisodeTag: Boolean) {
            // GONE rather than INVISIBLE, so a hidden tag takes no layout space.
            view.visibility = if (showNewEpisodeTag) View.VISIBLE else View.GONE
        }

    }
}

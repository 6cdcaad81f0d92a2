/*
 * Data-binding adapters that pass the "showImageOnly" and "showTextLabelOnly" boolean attributes
 * straight to HomeProgrammeView; JvmStatic makes them the static methods that generated binding
 * code calls.
 */
package com.valbelio.itvplayer.ui.library.bindingadapters

import androidx.databinding.BindingAdapter
import com.valbelio.itvplayer.ui.main.home.views.HomeProgrammeView
import kotlin.jvm.JvmStatic

class HomeProgrammeViewBindingAdapter {
    companion object {
        @JvmStatic
        @BindingAdapter("showImageOnly")
        fun showImageOnly(view: HomeProgrammeView, showImageOnly: Boolean) {
            view.showImageOnly(showImageOnly)
        }

        @JvmStatic
        @BindingAdapter("showTextLabelOnly")
        fun showTextLabelOnly(view: HomeProgrammeView, showTextLabelOnly: Boolean) {
            view.showTextLabelOnly(showTextLabelOnly)
        }
    }
}

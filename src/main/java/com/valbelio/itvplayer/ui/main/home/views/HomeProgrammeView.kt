/*
 * Shows a programme image with a title and subtitle, and switches these parts between image only,
 * label only and both. The showTextLabelOnly flag is shared state: it is set by
 * showTextLabelOnly() and read by setViewState() to decide the new episode tag. The mode should
 * therefore be set before a state is bound, so the tag follows the current mode.
 */
package com.valbelio.itvplayer.ui.main.home.views

import android.content.Context
import android.databinding.DataBindingUtil
import android.util.AttributeSet
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.mothers.MotherView
import com.valbelio.itvplayer.ui.databinding.HomeProgrammeViewBinding
import com.valbelio.itvplayer.ui.library.extensions.layoutInflater
import com.valbelio.itvplayer.ui.main.home.listitem.HomeProgrammeViewState

/**
 * This view shows a programme image together with
 * the programme title and subtitle, or only one of them.
 */
class HomeProgrammeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MotherView(context, attrs, defStyleAttr) {

    private val binding: HomeProgrammeViewBinding = DataBindingUtil.inflate(
        layoutInflater,
        R.layout.home_programme_view,
        this,
        true
    )
    var showTextLabelOnly: Boolean = false

    fun setViewState(viewState: HomeProgrammeViewState?) {
        binding.viewState = viewState
        contentDescription = viewState?.contentDescription
        // The tag shows only when not in label-only mode and newEpisode is true; a null state
        // hides it.
        binding.programmeNewTag.visibility = if (!showTextLabelOnly && viewState?.newEpisode == true) VISIBLE
        else GONE
    }

    /**
     * Leaves the new episode tag and the label-only flag unchanged, so a tag set by an earlier
     * state stays as it was.
     */
    fun showImageOnly(showImageOnly: Boolean) {
        if (!showImageOnly) {
            showImageAndTextLabel()
        } else {
            binding.programmeImageView.visibility = VISIBLE
            binding.programmeTitle.visibility = GONE
            binding.programmeSubtitle.visibility = GONE
        }
    }

    fun showTextLabelOnly(showLabelOnly: Boolean) {
        showTextLabelOnly = showLabelOnly
        if (showLabelOnly) {
            binding.programmeImageView.visibility = GONE
            binding.programmeTitle.visibility = VISIBLE
            binding.programmeSubtitle.visibility = VISIBLE
            binding.programmeNewTag.visibility = GONE
        } else {
            showImageAndTextLabel()
        }
    }

    private fun showImageAndTextLabel() {
        binding.programmeImageView.visibility = VISIBLE
        binding.programmeTitle.visibility = VISIBLE
        binding.programmeSubtitle.visibility = VISIBLE
    }
}

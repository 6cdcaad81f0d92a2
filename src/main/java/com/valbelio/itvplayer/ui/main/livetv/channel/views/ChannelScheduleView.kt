/*
 * A custom view that inflates the channel_schedule layout, which holds a now row and a next row.
 * The presenter is assigned from outside. Refresh and detach calls are forwarded to it, and it
 * writes both rows back through setNowText and setNextText.
 */
package com.valbelio.itvplayer.ui.main.livetv.channel.views

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.DataBindingUtil
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.mothers.MotherView
import com.valbelio.itvplayer.ui.databinding.ChannelScheduleBinding
import com.valbelio.itvplayer.ui.library.extensions.layoutInflater
import com.valbelio.itvplayer.ui.main.livetv.channel.views.ChannelCombinedHeroAndScheduleView.StartAgainListener

/**
 * Shows the programme on now and the programme on next for a channel.
 */
class ChannelScheduleView
@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MotherView(context, attrs, defStyleAttr, true) {

    // While this is null, refreshSchedule and detach do nothing.
    var presenter: ChannelSchedulePresenter? = null

    private val binding: ChannelScheduleBinding = DataBindingUtil.inflate(
        layoutInflater, R.layout.channel_schedule, this, true
    )

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Lets the presenter call teardown on the cast dispatcher and dispose its load when the
        // view leaves the window.
        presenter?.onDetachedFromWindow()
    }

    fun refreshSchedule(startAgainListener: StartAgainListener) {
        presenter?.getSchedule(startAgainListener)
    }

    // The label comes from resources, while title and time come from the caller. Off air, the
    // presenter passes the back-at text as title and the off-air label as time.
    fun setNextText(title: String, time: String) {
        binding.scheduleNext.scheduleItemTitle.text = context.getString(R.string.channel_next_text)
        binding.scheduleNext.scheduleItemProgrammeTitle.text = title
        binding.scheduleNext.scheduleItemTime.text = time
    }

    // Works like setNextText but fills the now row and uses the on-now label.
    fun setNowText(title: String, time: String) {
        binding.scheduleNow.scheduleItemTitle.text = context.getString(R.string.channel_on_now_text)
        binding.scheduleNow.scheduleItemProgrammeTitle.text = title
        binding.scheduleNow.scheduleItemTime.text = time
    }
}

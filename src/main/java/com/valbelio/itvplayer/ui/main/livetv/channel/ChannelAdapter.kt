/*
 * Feeds a RecyclerView showing one channel's page. ChannelSectionManager maps each position to a
 * section that carries an item type and, for programme rows, a programme. getItemViewType returns
 * that type's ordinal, and onCreateViewHolder turns the ordinal back into the matching view and
 * holder. onBindViewHolder passes only the position to the holder's bind, which looks the section
 * up again. Clicks on programmes, the play and start-again buttons and the promotion banner all go
 * to the single ProgrammeItemListener, and reset clears the sections before the whole list is
 * redrawn.
 */
package com.valbelio.itvplayer.ui.main.livetv.channel

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.valbelio.itvplayer.core.ui.time.TimeFormat
import com.valbelio.itvplayer.device.DeviceSizeProvider
import com.valbelio.itvplayer.entities.channel.Channel
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.entities.feed.StartAgainData
import com.valbelio.itvplayer.exoplayer.ExoPlayerWrapper
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader
import com.valbelio.itvplayer.ui.main.livetv.channel.sections.ChannelHeader
import com.valbelio.itvplayer.ui.main.livetv.channel.sections.ChannelItemType
import com.valbelio.itvplayer.ui.main.livetv.channel.views.ChannelCombinedHeroAndScheduleView
import com.valbelio.itvplayer.ui.main.livetv.channel.views.ChannelDividerView
import com.valbelio.itvplayer.ui.main.livetv.channel.views.ChannelHeaderView
import com.valbelio.itvplayer.ui.main.livetv.channel.views.ChannelHeroPresenter
import com.valbelio.itvplayer.ui.main.livetv.channel.views.ChannelProgrammeView
import com.valbelio.itvplayer.ui.main.livetv.channel.views.ChannelPromotionView
import com.valbelio.itvplayer.ui.main.livetv.channel.views.ChannelSchedulePresenter

class ChannelAdapter(
    private val channelPresenter: ChannelPresenter,
    private val channelHeroPresenter: ChannelHeroPresenter,
    private val channelSchedulePresenter: ChannelSchedulePresenter,
    private val channel: Channel,
    private val recyclerView: RecyclerView,
    private val listener: ProgrammeItemListener,
    private val channelSectionManager: ChannelSectionManager,
    private val imageLoader: ImageLoader,
    private val timeFormat: TimeFormat,
    private val exoPlayerWrapper: ExoPlayerWrapper,
    private val deviceSizeProvider: DeviceSizeProvider
) : RecyclerView.Adapter<ChannelAdapter.BaseViewHolder>() {

    /**
     * Callbacks through which row clicks leave the adapter; each holder sends its view's clicks to
     * one of these.
     */
    interface ProgrammeItemListener {
        fun onProgrammeClick(programme: Programme)
        fun onPlayButtonClick(channel: Channel)
        fun onStartAgainButtonClick(channel: Channel, startAgainData: StartAgainData)
        fun onChannelPromotionClick()
    }

    abstract inner class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Holders get only the position and read their own section from channelSectionManager, so
         * the manager's sections must match what the RecyclerView was last told about.
         */
        abstract fun bind(position: Int)
    }

    inner class DividerViewHolder(val view: ChannelDividerView) : BaseViewHolder(view) {
        /**
         * Dividers carry no data, so binding does nothing.
         */
        override fun bind(position: Int) {}
    }

    inner class ProgrammeViewHolder(val view: ChannelProgrammeView) : BaseViewHolder(view) {
        override fun bind(position: Int) {
            // When the section has no programme, neither data nor a click listener is set on the
            // view.
            channelSectionManager.getSection(position).programme?.let { programme ->
                view.bindData(
                    programme,
                    imageLoader,
                    timeFormat,
                    deviceSizeProvider.isOnTablet()
                )
                // The listener is replaced on every bind because a holder is reused for different
                // programmes, and each lambda captures the programme of its own bind.
                view.setOnClickListener { listener.onProgrammeClick(programme) }
            }
        }
    }

    inner class ChannelPromotionViewHolder(val view: ChannelPromotionView) :
        BaseViewHolder(view) {

        override fun bind(position: Int) {
            view.setOnClickListener { listener.onChannelPromotionClick() }
        }
    }

    inner class HeaderViewHolder(val view: ChannelHeaderView) :
        BaseViewHolder(view) {

        override fun bind(position: Int) {
            channelSectionManager.getSection(position).let {
                // Sections with the HEADER item type must be ChannelHeader instances; any other
                // section class here throws ClassCastException.
                val sectionHeader = it as ChannelHeader
                view.bindData(sectionHeader.title, sectionHeader.accessibleTitle)
            }
        }
    }

    inner class CombinedHeroAndScheduleViewHolder(val view: ChannelCombinedHeroAndScheduleView) :
        BaseViewHolder(view) {

        override fun bind(position: Int) {
            // The play and start-again callbacks both capture the adapter's one channel, so every
            // click reports that same channel.
            view.bindData(
                recyclerView,
                channel,
                imageLoader,
                channelPresenter,
                { listener.onPlayButtonClick(channel) },
                object : ChannelCombinedHeroAndScheduleView.StartAgainListener {
                    override fun onStartAgainClicked(startAgainData: StartAgainData) {
                        listener.onStartAgainButtonClick(channel, startAgainData)
                    }
                }
            )
        }
    }

    /**
     * The enum ordinal serves as the view type, and onCreateViewHolder reverses it with
     * values()[ordinal], so both sides rely on the same ChannelItemType order.
     */
    override fun getItemViewType(position: Int): Int =
        channelSectionManager.getSection(position).itemType.ordinal

    override fun getItemCount(): Int = channelSectionManager.getItemCount()

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewTypeOrdinal: Int): BaseViewHolder =
        when (ChannelItemType.values()[viewTypeOrdinal]) {
            ChannelItemType.PROGRAMME -> ProgrammeViewHolder(
                ChannelProgrammeView(
                    viewGroup.context
                )
            )
            ChannelItemType.DIVIDER -> DividerViewHolder(
                ChannelDividerView(
                    viewGroup.context
                )
            )
            ChannelItemType.HEADER -> HeaderViewHolder(
                ChannelHeaderView(
                    viewGroup.context
                )
            )
            ChannelItemType.PROMO_BANNER -> ChannelPromotionViewHolder(
                ChannelPromotionView(
                    viewGroup.context
                )
            )
            ChannelItemType.COMBINED_HERO_AND_SCHEDULE -> {
                CombinedHeroAndScheduleViewHolder(
                    ChannelCombinedHeroAndScheduleView(viewGroup.context).apply {
                        // Channel, presenters and player wrapper are attached once when the view
                        // is created; bind later supplies the click callbacks each time.
                        setChannelAndPresenters(
                            channel,
                            channelHeroPresenter,
                            channelSchedulePresenter,
                            exoPlayerWrapper
                        )
                    }
                )
            }
        }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(position)
    }

    fun reset() {
        // The manager is reset first so that notifyDataSetChanged makes the RecyclerView re-read
        // the item count and types from the cleared sections.
        channelSectionManager.reset()
        notifyDataSetChanged()
    }
}

/*
 * Inflates one layout holding a channel hero, a schedule view and play, start-again and progress
 * controls, then wires them to data, listeners and presenters. bindData must run before the view
 * is attached, because attaching registers a scroll listener on the RecyclerView that bindData
 * stores. setChannelAndPresenters gives one surface from the hero to both the player and the hero
 * presenter, and hands this view to the schedule presenter. The start-again button and progress
 * bar are then changed through showStartAgainButton, hideStartAgainButton and updateProgressBar.
 * While attached, scrolling the list fades the play, start-again and progress controls.
 */
package com.valbelio.itvplayer.ui.main.livetv.channel.views

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valbelio.itvplayer.entities.channel.Channel
import com.valbelio.itvplayer.entities.feed.StartAgainData
import com.valbelio.itvplayer.entities.feed.StartAgainType
import com.valbelio.itvplayer.exoplayer.ExoPlayerWrapper
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.atom.AtomButtonPrimary
import com.valbelio.itvplayer.ui.atom.AtomButtonSecondary
import com.valbelio.itvplayer.ui.builder.atom.AtomProgressIndicatorBuilder
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader
import com.valbelio.itvplayer.ui.common.mothers.MotherView
import com.valbelio.itvplayer.ui.databinding.ChannelCombinedHeroAndScheduleBinding
import com.valbelio.itvplayer.ui.library.extensions.fadeOutOnScroll
import com.valbelio.itvplayer.ui.library.extensions.getLayoutInflater
import com.valbelio.itvplayer.ui.main.livetv.channel.ChannelPresenter
import com.valbelio.itvplayer.ui.molecule.MoleculeProgressBarText
import com.valbelio.itvplayer.ui.organism.OrganismChannelHero
import kotlin.jvm.JvmOverloads

class ChannelCombinedHeroAndScheduleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MotherView(context, attrs, defStyleAttr, true) {
	private val binding: ChannelCombinedHeroAndScheduleBinding
	/**
	 * Public handle on the inflated schedule view, assigned once in init from the binding.
	 */
	val channelScheduleView: ChannelScheduleView

	/**
	 * Set only by bindData; the attach and detach callbacks read it and throw if bindData has not
	 * run first.
	 */
	private lateinit var recyclerView: RecyclerView

	init {
		// With attachToRoot true, the inflated layout is added as a child of this view at once.
		binding = DataBindingUtil.inflate(
			getLayoutInflater(),
			R.layout.channel_combined_hero_and_schedule,
			this,
			true
		)

		channelScheduleView = binding.channelScheduleView
	}

	fun bindData(
		recyclerView: RecyclerView,
		channel: Channel,
		imageLoader: ImageLoader,
		channelPresenter: ChannelPresenter,
		playButtonClickListener: View.OnClickListener,
		startAgainClickListener: StartAgainListener
	) {
		this.recyclerView = recyclerView
		binding.channelHeroView.bindData(recyclerView, channel, imageLoader, channelPresenter)
		// The start-again listener reaches the schedule view here, separately from the hero's own
		// start-again button below.
		binding.channelScheduleView.refreshSchedule(startAgainClickListener)

		val playButton =
			AtomButtonPrimary(
				context.getString(R.string.watch_live),
				{ playButtonClickListener.onClick(this) },
				ContextCompat.getDrawable(context, R.drawable.atom_icon_play)
			)

		// Initial hero model: the watch-live button and a bar at 0 percent, until
		// updateProgressBar swaps in a new bar model.
		binding.viewModel = OrganismChannelHero(
			playButton,
			null,
			MoleculeProgressBarText(AtomProgressIndicatorBuilder.bar(0), null)
		)
	}

	fun hideStartAgainButton() {
		// GONE frees the button's space in the layout; showStartAgainButton sets it VISIBLE again.
		binding.channelStartAgainButton.root.visibility = GONE
	}

	private val onScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
		override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
			// The offset is the scroll position of the whole list, so all three controls fade by
			// how far the list has scrolled, not by this item's own position.
			val currentScrollPosition: Int = recyclerView.computeVerticalScrollOffset()

			binding.channelPlayButton.root.fadeOutOnScroll(
				currentScrollPosition
			)
			binding.channelStartAgainButton.root.fadeOutOnScroll(
				currentScrollPosition
			)
			binding.channelProgressBar.root.fadeOutOnScroll(
				currentScrollPosition
			)
		}
	}

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		// Adding on attach and removing on detach keeps one listener per attachment, so
		// re-attaching this view does not stack duplicates on the list.
		recyclerView.addOnScrollListener(onScrollListener)
	}

	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		recyclerView.removeOnScrollListener(onScrollListener)
	}

	/**
	 * Callback for start-again taps, given the data for the programme to restart.
	 */
	interface StartAgainListener {
		fun onStartAgainClicked(startAgainData: StartAgainData)
	}

	fun setChannelAndPresenters(
		channel: Channel,
		channelHeroPresenter: ChannelHeroPresenter,
		channelSchedulePresenter: ChannelSchedulePresenter,
		exoPlayerWrapper: ExoPlayerWrapper
	) {
		// The same surface goes first to the player and then to the hero presenter, so both use
		// one view.
		val identPlayer = binding.channelHeroView.findViewById<SurfaceView>(R.id.identPlayer)

		exoPlayerWrapper.initialisePlayer(identPlayer, null)
		channelHeroPresenter.setChannelAndSurfaceView(channel, identPlayer)
		binding.channelHeroView.setPresenter(channelHeroPresenter)

		// The schedule presenter receives this view itself, not only the schedule view.
		channelSchedulePresenter.setChannelAndHeroView(channel, this)
		binding.channelScheduleView.setPresenter(channelSchedulePresenter)
	}

	fun showStartAgainButton(startAgainData: StartAgainData, startAgainListener: StartAgainListener) {
		binding.channelStartAgainButton.setViewModel(
			AtomButtonSecondary(
				R.string.watch_from_start,
				{
					// Sends a copy typed EXTERNAL, so the data captured by the click lambda keeps
					// its original type.
					startAgainListener.onStartAgainClicked(
						startAgainData.copy(
							startAgainType = StartAgainType.EXTERNAL
						)
					)
				}
			)
		)
		// Shown only after its model is set, so the button never appears without a click action.
		binding.channelStartAgainButton.root.visibility = VISIBLE
	}

	fun updateProgressBar(progressPercentage: Int) {
		// The percentage reaches the bar builder unchanged; no clamping or range check happens
		// here.
		binding.channelProgressBar.setViewModel(
			MoleculeProgressBarText(
				AtomProgressIndicatorBuilder.bar(
					progressPercentage
				),
				null
			)
		)
	}
}

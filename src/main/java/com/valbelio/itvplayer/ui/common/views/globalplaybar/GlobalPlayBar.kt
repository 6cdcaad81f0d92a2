/*
 * Holds the global play bar's state and exposes it as data-binding observables. Setting
 * continueWatchingItem pushes its title and progress into the observables and then recomputes
 * shouldShow. The castControlsAreShowing and homeTabIsLoaded setters recompute it too, so every
 * input change refreshes visibility. Taps on the toggle, the bar and the close button go out
 * through the nullable callbacks, which the owner assigns. The toggle and bar callbacks receive
 * the current item and do nothing while it is null.
 */
package com.valbelio.itvplayer.ui.common.views.globalplaybar

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.continuewatching.ContinueWatchingItem
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.views.builder.common.ProgressIndicatorBuilder
import com.valbelio.itvplayer.ui.common.views.common.ButtonToggle
import com.valbelio.itvplayer.ui.common.views.common.ProgressIndicator
import com.valbelio.itvplayer.ui.common.views.common.Text
import javax.inject.Inject

/**
 * This class encapsulates the logic for showing, hiding and interacting with the global play bar.
 * Observables from this class are bound to the various views for the global play bar wherever it is
 * used
 */

data class GlobalPlayBar @Inject constructor(
    private val timeUtils: TimeUtils
) {

    /* Callbacks */
    var toggleButtonTappedCallback: ((ContinueWatchingItem) -> Unit)? = null
    var playBarTappedCallback: ((ContinueWatchingItem) -> Unit)? = null
    var playbarLoadedCallback: ((ContinueWatchingItem) -> Unit)? = null
    var playbarClosedCallback: (() -> Unit)? = null

    /* Data */
    var continueWatchingItem: ContinueWatchingItem? = null
        set(value) {
            field = value
            // A null item leaves the previous title and progress in place; only shouldShow
            // changes.
            value?.let { this.programmeTitle.set(Text(it.programmeTitle)) }
            field?.let {
                // The fraction is scaled by 100 and truncated, so a percentageWatched of 0.457
                // gives a bar at 45.
                progressBar.set(
                    ProgressIndicatorBuilder.bar(
                        percentageProgress = (it.percentageWatched * 100).toInt()
                    )
                )
            }
            updateShouldShow()
            // The loaded callback fires on every assignment that ends up visible, including
            // re-assigning the same item.
            if (shouldShow.get()) value?.let { viewModel -> playbarLoadedCallback?.invoke(viewModel) }
        }

    var castControlsAreShowing = false
        set(value) {
            field = value
            updateShouldShow()
        }

    private var isPlayingVideo = false

    var homeTabIsLoaded = false
        set(value) {
            field = value
            updateShouldShow()
        }

    /* Observables */
    val shouldShow = ObservableBoolean(false)

    /**
     * Taps on the toggle are ignored until homeTabIsLoaded is true.
     */
    private val playToggle = ButtonToggle(R.drawable.global_play_bar_toggle) {
        if (homeTabIsLoaded) playPressed()
    }

    /**
     * The observable is built on first access from a new ButtonToggle that copies playToggle's
     * background and callback.
     */
    val toggleButton: ObservableField<ButtonToggle> by lazy {
        ObservableField<ButtonToggle>(
            ButtonToggle(
                playToggle.backgroundId, playToggle.callback
            )
        )
    }

    private val closeToggle =
        ButtonToggle(R.drawable.global_play_bar_toggle_close) { playBarClosed() }

    val exitButton: ObservableField<ButtonToggle> by lazy {
        ObservableField<ButtonToggle>(
            ButtonToggle(
                closeToggle.backgroundId, closeToggle.callback
            )
        )
    }

    val progressBar: ObservableField<ProgressIndicator> =
        ObservableField<ProgressIndicator>(
            ProgressIndicatorBuilder.bar(0)
        )

    val programmeTitle = ObservableField<Text>(Text(""))

    /* Internal */
    private fun updateShouldShow() {
        val item = continueWatchingItem
        shouldShow.set(
            if (item != null) {
                val continueWatchingItemViewedOn = timeUtils.convertIso8601(
                    item.viewedOn
                )
                // All four conditions must hold: the item was viewed later than the time
                // subtractHours(48) returns, no cast controls are showing, no video is playing,
                // and the home tab is loaded.
                continueWatchingItemViewedOn > timeUtils.subtractHours(48) &&
                    !castControlsAreShowing &&
                    !isPlayingVideo &&
                    homeTabIsLoaded
            } else {
                // With no item, the bar is always hidden.
                false
            }
        )
    }

    private fun playPressed() {
        val item = continueWatchingItem
        if (item != null) toggleButtonTappedCallback?.invoke(item)
    }

    /**
     * Public entry point for a tap on the bar body; it does nothing while no item is set.
     */
    fun playBarTapped() {
        val item = continueWatchingItem
        item.let {
            if (item != null) {
                playBarTappedCallback?.invoke(item)
            }
        }
    }

    /**
     * Closing neither clears the item nor hides the bar here; that is left to whoever handles the
     * callback.
     */
    private fun playBarClosed() {
        playbarClosedCallback?.invoke()
    }
}

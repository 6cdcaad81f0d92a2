/*
 * Backs a dismissable continue-watching bar by exposing observable title, progress, visibility and
 * buttons for data binding. Setting continueWatchingItem, homeTabIsLoaded or
 * castControlsAreShowing re-runs evaluateShouldDisplay. The bar shows only when the item was
 * viewed within 48 hours, the home tab is loaded, cast controls are hidden and the user has not
 * closed it. Button taps and playBarTapped pass the current item to caller-supplied callbacks, and
 * do nothing when no item is set.
 */
package com.valbelio.itvplayer.ui.organism

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.valbelio.itvplayer.entities.continuewatching.ContinueWatchingItem
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.atom.AtomButtonToggle
import com.valbelio.itvplayer.ui.atom.AtomProgressIndicator
import com.valbelio.itvplayer.ui.atom.AtomText
import com.valbelio.itvplayer.ui.builder.atom.AtomProgressIndicatorBuilder
import com.valbelio.itvplayer.utils.time.TimeUtils

/**
 * Organism to display when there is a recently viewed programme
 */
data class OrganismGlobalPlayBar(
        private val timeUtils: TimeUtils
): Organism {

    // Tracks whether the user has closed the playbar - once true it remains true
    private var userDismissed = false

    // Indicates whether to show the playbar
    val shouldShow = ObservableBoolean(false)

    var continueWatchingItem: ContinueWatchingItem? = null
        set(value) {
            // Title and progress are set before visibility is evaluated, so the loaded callback
            // sees updated observables. Setting null hides the bar but leaves the previous title
            // and progress in place.
            field = value
            assignTitle()
            assignProgress()
            evaluateShouldDisplay()
            // Fires on every assignment that leaves the bar visible, including reassigning the
            // same item.
            if (shouldShow.get() && value != null) {
                playbarLoadedCallback?.invoke(value)
            }
        }

    private val toggle = AtomButtonToggle(
            icon = R.drawable.atom_global_play_bar_toggle,
            callback = { onToggleCallback() }
    )
    val toggleButton by lazy { ObservableField(toggle) }

    private val exit = AtomButtonToggle(
            icon = R.drawable.atom_global_play_bar_toggle_close,
            callback = { onCloseCallback() }
    )
    val exitButton by lazy { ObservableField(exit) }

    private val progress: AtomProgressIndicator = AtomProgressIndicatorBuilder.bar(0)
    val progressBar = ObservableField(progress)

    val programmeTitle = ObservableField(AtomText(""))

    val percentageWatched: Int
        get() {
            // percentageWatched is treated as a fraction, and toInt truncates, so 0.456 becomes
            // 45.6 and then 45. A missing item gives 0.
            return continueWatchingItem?.percentageWatched?.times(100)?.toInt() ?: 0
        }

    var playbarClosedCallback: (() -> Unit)? = null

    var toggleButtonTappedCallback: ((ContinueWatchingItem) -> Unit)? = null

    var playBarTappedCallback: ((ContinueWatchingItem) -> Unit)? = null

    var playbarLoadedCallback: ((ContinueWatchingItem) -> Unit)? = null

    var homeTabIsLoaded: Boolean = false
        set(value) {
            field = value
            evaluateShouldDisplay()
        }

    var castControlsAreShowing: Boolean = false
        set(value) {
            field = value
            evaluateShouldDisplay()
        }

    override val content: Long?
        get() = null

    override val itemId: Long?
        get() = null

    /**
     * Returning max makes the bar span the full row width.
     */
    override fun spanCount(max: Int) = max

    // Updates the observable progress value
    private fun assignProgress() {
        continueWatchingItem?.let {
            val atomProgressIndicator = AtomProgressIndicatorBuilder.bar(percentageWatched)
            progressBar.set(atomProgressIndicator)
        }
    }

    // Updates the observable program title value
    private fun assignTitle() {
        continueWatchingItem?.let{
            val title = AtomText(it.programmeTitle)
            programmeTitle.set(title)
        }
    }

    // Check if playbar should be displayed
    private fun continueWatchingIsValidToDisplay(): Boolean {
        continueWatchingItem?.let {
            return wasLastWatchedWithin48Hours(it)
        }

        return false
    }

    private fun evaluateShouldDisplay() {
        shouldShow.set(
                continueWatchingIsValidToDisplay()
                        && !castControlsAreShowing
                        && !userDismissed
                        && homeTabIsLoaded
        )
    }

    // Check whether the continue watching was last watched in the last 48 hours
    private fun wasLastWatchedWithin48Hours(continueWatchingItem: ContinueWatchingItem): Boolean {

        // The comparison is strict, so an item viewed exactly at the 48-hour cutoff is not shown.
        val last48Hours = timeUtils.subtractHours(48)
        val watchedEpoch = timeUtils.convertIso8601(continueWatchingItem.viewedOn)
        return watchedEpoch > last48Hours

    }

    // Internal close button callback
    private fun onCloseCallback(){
        // No code path resets this flag, so once closed the bar stays hidden for this instance
        // even if a new item is assigned.
        userDismissed = true
        playbarClosedCallback?.invoke()
        evaluateShouldDisplay()
    }

    // Internal toggle button callback
    private fun onToggleCallback(){
        continueWatchingItem?.let { toggleButtonTappedCallback?.invoke(it) }
    }

    fun playBarTapped(){
        continueWatchingItem?.let { playBarTappedCallback?.invoke(it) }
    }

}

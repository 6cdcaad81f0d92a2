package com.valbelio.itvplayer.core.domain.snackbar

import com.valbelio.itvplayer.core.model.snackbar.SnackbarData
import kotlinx.coroutines.flow.StateFlow

/**
 * Hands the snackbar to show to the main screen, which shows whatever [snackbarData] holds.
 */
interface SnackbarDisplayManager {
    /** The snackbar to show, or null when none is shown. */
    val snackbarData: StateFlow<SnackbarData?>

    fun displaySnackbar(snackbarData: SnackbarData)

    /** Shows the snackbar telling that an item was removed from My List. */
    fun showItemRemovedSnackbar()

    /** Clears the snackbar once it has been shown or dismissed. */
    fun resetDisplay()
}

/*
 * Keeps at most one pending snackbar in a state flow. Callers publish with displaySnackbar or
 * showItemRemovedSnackbar, observers collect snackbarData, and resetDisplay sets the value back to
 * null.
 */
package com.valbelio.itvplayer.core.domain.snackbar

import air.ITVMobilePlayer.R
import com.valbelio.itvplayer.core.domain.resources.ResourceProvider
import com.valbelio.itvplayer.core.model.snackbar.SnackbarData
import com.valbelio.itvplayer.core.model.snackbar.SnackbarIconType
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the one snackbar to show: a new one replaces the one shown, and the main screen clears it
 * once shown.
 */
class SnackbarDisplayManagerImpl @Inject constructor(
    private val resourceProvider: ResourceProvider
) : SnackbarDisplayManager {

    /**
     * Null means nothing to show; a StateFlow skips a value equal to the current one, so posting
     * equal data twice emits once.
     */
    private val data = MutableStateFlow<SnackbarData?>(null)

    /**
     * Hands out the mutable flow typed as read-only.
     */
    override val snackbarData: StateFlow<SnackbarData?>
        get() = data

    override fun displaySnackbar(snackbarData: SnackbarData) {
        data.value = snackbarData
    }

    /**
     * The title text is read from string resources.
     */
    override fun showItemRemovedSnackbar() {
        displaySnackbar(
            SnackbarData(
                title = resourceProvider.getString(R.string.my_list_snackbar_removed),
                iconType = SnackbarIconType.SUCCESS
            )
        )
    }

    override fun resetDisplay() {
        data.value = null
    }
}

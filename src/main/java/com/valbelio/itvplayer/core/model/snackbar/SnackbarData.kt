/*
 * Describes one snackbar. Only the title is required, and the defaults give no icon and a long
 * duration.
 */
package com.valbelio.itvplayer.core.model.snackbar

import kotlin.Unit

/**
 * Each callback is a nullable lambda, and null leaves that action unset.
 */
data class SnackbarData(
        val title: String,
        val message: String? = null,
        val iconType: SnackbarIconType = SnackbarIconType.NONE,
        val actionText: String? = null,
        val action: (() -> Unit)? = null,
        val buttonText: String? = null,
        val buttonAction: (() -> Unit)? = null,
        val duration: SnackbarDuration = SnackbarDuration.LENGTH_LONG
)

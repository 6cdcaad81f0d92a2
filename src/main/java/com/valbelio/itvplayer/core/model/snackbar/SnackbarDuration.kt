package com.valbelio.itvplayer.core.model.snackbar

/**
 * How long a snackbar stays on screen; an indefinite one stays until it is closed, so its time is
 * never waited out.
 */
enum class SnackbarDuration(val durationMillis: Long) {
    LENGTH_LONG(10_000L),
    LENGTH_INDEFINITE(Long.MAX_VALUE)
}

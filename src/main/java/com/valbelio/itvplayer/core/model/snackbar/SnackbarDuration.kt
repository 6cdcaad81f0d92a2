package com.valbelio.itvplayer.core.model.snackbar

/**
 * How long a snackbar stays on screen.
 */
enum class SnackbarDuration {
    LENGTH_LONG,
    LENGTH_INDEFINITE
}

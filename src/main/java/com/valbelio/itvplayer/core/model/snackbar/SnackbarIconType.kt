package com.valbelio.itvplayer.core.model.snackbar

/**
 * The icon shown beside a snackbar's message.
 */
enum class SnackbarIconType {
    NONE,
    SUCCESS,
    CAUTION
}

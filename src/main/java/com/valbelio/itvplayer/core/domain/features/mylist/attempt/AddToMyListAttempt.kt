package com.valbelio.itvplayer.core.domain.features.mylist.attempt

import com.valbelio.itvplayer.core.domain.features.attempt.Attempt

/**
 * Starts valid at the first check and never shows loading; the check index and flags change as
 * checks run.
 */
class AddToMyListAttempt(
    val ccid: String,
    val shouldAddToMyList: Boolean,
    val source: Source = Source.Default,
) : Attempt {
    /** Where the attempt was made; the live player's recommendations show their result themselves, with no snackbar. */
    enum class Source(val shouldShowSnackbar: Boolean) { Default(true), LivePlayerRecommendations(false) }

    override var currentCheckIndex: Int = 0
    override var isValid: Boolean = true
    override val shouldShowLoading: Boolean
        get() = false
    var promptedForSignIn: Boolean = false
}

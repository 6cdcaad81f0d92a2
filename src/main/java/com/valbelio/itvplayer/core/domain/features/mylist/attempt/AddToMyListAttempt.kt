package com.valbelio.itvplayer.core.domain.features.mylist.attempt

import com.valbelio.itvplayer.core.domain.features.attempt.Attempt

/**
 * Starts valid at the first check and never shows loading; the check index and flags change as
 * checks run.
 */
class AddToMyListAttempt(
    val programmeId: String,
    val shouldAddToMyList: Boolean,
) : Attempt {
    override var currentCheckIndex: Int = 0
    override var isValid: Boolean = true
    override val shouldShowLoading: Boolean
        get() = false
    var promptedForSignIn: Boolean = false
}

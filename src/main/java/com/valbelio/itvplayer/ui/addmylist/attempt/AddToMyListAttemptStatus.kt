package com.valbelio.itvplayer.ui.addmylist.attempt

import com.valbelio.itvplayer.core.domain.features.mylist.attempt.AddToMyListAttempt

/**
 * Status updates of an attempt to add an item to or remove it from My List
 */
sealed interface AddToMyListAttemptStatus {
    /**
     * Sent when work on an attempt starts. shouldAddToMyList is true for add and false for remove.
     */
    data class Started(
        val ccid: String,
        val shouldAddToMyList: Boolean,
        val source: AddToMyListAttempt.Source,
    ) : AddToMyListAttemptStatus
    /**
     * Sent when the add or delete call fails.
     */
    data class Failed(
        val ccid: String,
        val isAdded: Boolean,
        val source: AddToMyListAttempt.Source,
    ) : AddToMyListAttemptStatus
}

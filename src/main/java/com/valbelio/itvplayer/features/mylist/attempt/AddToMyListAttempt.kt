/*
 * Carries the My List item and whether to add it; starts valid at check index zero, without
 * loading, and not yet prompted for sign-in.
 */
package com.valbelio.itvplayer.features.mylist.attempt

import com.valbelio.itvplayer.entities.mylist.MyListItem
import com.valbelio.itvplayer.features.attempt.Attempt

/**
 * An attempt of adding something to My List.
 */
class AddToMyListAttempt(val myListItem: MyListItem, val shouldAddToMyList: Boolean) : Attempt {
    override val shouldShowLoading = false
    override var isValid = true
    override var currentCheckIndex: Int = 0
    var promptedForSignIn = false
}

package com.valbelio.itvplayer.features.attempt

import java.io.Serializable

/**
 * This interface represents an action that can be made by the app. This action will go through a band of different checks before allowing or rejecting to allow it.
 *
 * If any check fails, this attempt is going to be invalided.
 */
interface Attempt : Serializable {
    /**
     * This is used to check if the attempt can proceed to the next check.
     */
    var isValid : Boolean

    /**
     * The index of the array of checks for this attempt
     */
    var currentCheckIndex : Int

    /**
     * This is used to notify the [AttemptManager] if it should change some property in the active UI to show to the user the attempt is in progress.
     */
    val shouldShowLoading : Boolean
}

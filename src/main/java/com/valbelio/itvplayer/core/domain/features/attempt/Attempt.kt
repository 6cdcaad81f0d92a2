/*
 * Serializable state an attempt carries: validity, current check index and whether to show
 * loading.
 */
package com.valbelio.itvplayer.core.domain.features.attempt

import java.io.Serializable

interface Attempt : Serializable {
    var isValid: Boolean

    var currentCheckIndex: Int

    val shouldShowLoading: Boolean
}

/*
 * Gives each PostcodeScreenName the screen-name string that PostcodeEventTypeMapper sends for the
 * add, change and confirm taps; JvmName sets the JVM class holding this function.
 */
@file:JvmName("PostcodeEventTypeMapperKt")

package com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper

import com.valbelio.itvplayer.core.domain.features.postcode.PostcodeScreenName

fun PostcodeScreenName.toScreenNameString(): String {
    return when (this) {
        PostcodeScreenName.CORRECT_EXISTING -> "hub.settings.update-postcode-correct-existing"
        PostcodeScreenName.INCORRECT_EXISTING -> "hub.settings.update-postcode-incorrect-existing"
        PostcodeScreenName.NON_EXISTING -> "hub.settings.update-postcode-non-existing"
        // ENTER_POSTCODE maps to the same string the back and form branches hardcode.
        PostcodeScreenName.ENTER_POSTCODE -> "hub.settings.location-enter-postcode"
    }
}

/*
 * Holds the two spacing values of the password screen, with a phone set (46 dp title, 16 dp legal)
 * and a tablet set (112 dp, 14 dp). Each set is created lazily once, and
 * createEnterPasswordSpacingStrategy picks one by isTablet.
 */
package com.valbelio.itvplayer.registration.signup.enterpassword

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class EnterPasswordSpacingStrategy(
    val titleBottomSpacing: Dp,
    val legalTextSpacing: Dp,
)

internal val enterPasswordPhoneSpacing by lazy {
    EnterPasswordSpacingStrategy(
        titleBottomSpacing = 46.dp,
        legalTextSpacing = 16.dp
    )
}

internal val enterPasswordTabletSpacing by lazy {
    EnterPasswordSpacingStrategy(
        titleBottomSpacing = 112.dp,
        legalTextSpacing = 14.dp
    )
}

internal fun createEnterPasswordSpacingStrategy(isTablet: Boolean): EnterPasswordSpacingStrategy =
    if (isTablet) enterPasswordTabletSpacing else enterPasswordPhoneSpacing

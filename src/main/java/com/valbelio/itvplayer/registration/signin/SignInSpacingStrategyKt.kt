/*
 * Picks one of two fixed sets of sign-in spacings by device class, with larger theme spacings on
 * tablets.
 */
@file:JvmName("SignInSpacingStrategyKt")

package com.valbelio.itvplayer.registration.signin

import com.valbelio.itvplayer.core.ui.theme.spacing_09
import com.valbelio.itvplayer.core.ui.theme.spacing_10
import com.valbelio.itvplayer.core.ui.theme.spacing_12
import com.valbelio.itvplayer.core.ui.theme.spacing_13
import com.valbelio.itvplayer.core.ui.theme.spacing_16

/**
 * Returns the same shared instance on every call for a given flag.
 */
fun createSignInSpacingStrategy(isTablet: Boolean) =
    if (isTablet) signInTabletSpacing else signInPhoneSpacing

/**
 * Built on first access and reused after that.
 */
val signInPhoneSpacing: SignInSpacingStrategy by lazy {
    SignInSpacingStrategy(
        titleTopSpacing = spacing_09,
        titleBottomSpacing = spacing_10,
        buttonTopSpacing = spacing_12
    )
}

/**
 * Each value is a step or more larger than its phone counterpart.
 */
val signInTabletSpacing: SignInSpacingStrategy by lazy {
    SignInSpacingStrategy(
        titleTopSpacing = spacing_12,
        titleBottomSpacing = spacing_13,
        buttonTopSpacing = spacing_16
    )
}

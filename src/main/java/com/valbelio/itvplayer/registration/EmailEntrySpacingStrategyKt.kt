/*
 * Supplies one spacing set for phones and one for tablets, each built lazily on first use and then
 * reused.
 */
package com.valbelio.itvplayer.registration

import androidx.compose.ui.unit.dp

/**
 * The phone set pins the footer to the screen bottom and uses 24dp outer gaps.
 */
private val phoneSpacingLazy = lazy {
    EmailEntrySpacingStrategy(
        topSpacing = 24.dp,
        subtitleTopSpacing = 48.dp,
        subtitleBottomSpacing = 16.dp,
        buttonTopSpacing = 16.dp,
        buttonBottomSpacing = 24.dp,
        anchorFooterToScreenBottom = true,
        bottomSpacing = 24.dp,
    )
}

private val tabletSpacingLazy = lazy {
    EmailEntrySpacingStrategy(
        topSpacing = 48.dp,
        subtitleTopSpacing = 120.dp,
        subtitleBottomSpacing = 80.dp,
        buttonTopSpacing = 64.dp,
        buttonBottomSpacing = 88.dp,
        anchorFooterToScreenBottom = false,
        bottomSpacing = 88.dp,
    )
}

/**
 * Returns the tablet set when isTablet is true and the phone set otherwise; the getters below
 * return these same instances.
 */
internal fun createEmailEntrySpacingStrategy(
    isTablet: Boolean
) : EmailEntrySpacingStrategy {
    return if (isTablet) {
        tabletSpacingLazy.value
    } else {
        phoneSpacingLazy.value
    }
}

internal fun getPhoneSpacingStrategy(): EmailEntrySpacingStrategy {
    return phoneSpacingLazy.value
}

internal fun getTabletSpacingStrategy(): EmailEntrySpacingStrategy {
    return tabletSpacingLazy.value
}

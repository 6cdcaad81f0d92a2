package com.valbelio.itvplayer.core.ui.extensions

import com.valbelio.itvplayer.core.ui.logo.Platform

/**
 * The logo of a title's partnership: the platform of that name, whatever its case and underscores;
 * none for a missing or unknown partnership. [coloured] asks for the coloured logo where the platform
 * has one.
 */
fun String?.toPartnershipLogo(coloured: Boolean = false): Platform? =
    toPlatform()?.let { platform -> if (coloured && platform == Platform.BritBox) Platform.BritBoxColoured else platform }

/**
 * The logo of a title's content owner, found as [toPartnershipLogo] finds it.
 */
fun String?.toContentOwnerLogo(): Platform? = toPlatform()

private fun String?.toPlatform(): Platform? = this?.replace("_", "")?.let { name ->
    Platform.values().firstOrNull { it.name.equals(name, ignoreCase = true) }
}

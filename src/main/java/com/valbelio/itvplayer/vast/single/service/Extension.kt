/*
 * Classifies raw VAST Extension elements so the mapper can find the ad-verification and
 * click-through prompt extensions that apply to Android. Each check compares the type attribute
 * case-insensitively. It then uses the v2 platformType attribute when it is present, or else the
 * v4 platform element's type and group.
 */
package com.valbelio.itvplayer.vast.single.service

import com.valbelio.itvplayer.vast.raw.model.Extension
import com.valbelio.itvplayer.vast.raw.model.Platform

@SuppressWarnings("MagicNumber")
private val V4_PLATFORM_GROUPS = listOf("android", "all")

private const val V2_PLATFORMTYPE_ANDROID = "android"

private const val V4_PLATFORM_TYPE_MOBILE = "mobile"

private const val ATTRIBUTE_TYPE_AD_VERIFICATIONS = "adverifications"

private const val ATTRIBUTE_TYPE_PROMPT = "prompt"

internal fun Extension.isAdVerifications(): Boolean {
    // A non-null v2 platformType must name android; only extensions without
    // it fall back to the v4 mobile platform check.
    return isAdVerificationsType() &&
            (if (platformType != null) isSuitableV2Extension() else isSuitableV4Extension())
}

private fun Extension.isAdVerificationsType(): Boolean {
    return type.equals(ATTRIBUTE_TYPE_AD_VERIFICATIONS, ignoreCase = true)
}

private fun Extension.isPromptType(): Boolean {
    return type.equals(ATTRIBUTE_TYPE_PROMPT, ignoreCase = true)
}

private fun Extension.isSuitableV2Extension(): Boolean = platformType.equals(V2_PLATFORMTYPE_ANDROID, ignoreCase = true)

private fun Extension.isSuitableV4Extension(): Boolean {
    // A null platform gives a null type, which never equals "mobile", so the result is false.
    // Group membership is case-sensitive, so "Android" fails where "android" passes.
    return platform?.type.equals(V4_PLATFORM_TYPE_MOBILE, ignoreCase = true) &&
            platform?.group in V4_PLATFORM_GROUPS
}

internal fun Extension.isSupportedPromptExtension(): Boolean {
    return when {
        // When platformType is present, only the platform is tested, not the type. The v4 branch
        // below also requires the prompt type.
        platformType != null -> isSuitableV2Extension()

        platform != null && isPromptType() -> isSuitableV4Extension()

        else -> false
    }
}

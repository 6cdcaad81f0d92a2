package com.valbelio.itvplayer.vast.extensions

import com.valbelio.itvplayer.vast.raw.Extension

/**
 * Type values are compared ignoring case, so "Prompt" or "ADVERIFICATIONS" also match.
 */
private const val ATTRIBUTE_TYPE_PROMPT = "prompt"
private const val ATTRIBUTE_TYPE_AD_VERIFICATIONS = "adverifications"

/**
 * The platform type a v4 extension needs, together with a group from [V4_PLATFORM_GROUPS]
 */
private const val V4_PLATFORM_TYPE_MOBILE = "mobile"

/**
 * The platform type a v2 extension needs to trigger the prompt
 */
private const val V2_PLATFORMTYPE_ANDROID = "android"

/**
 * Platform groups accepted for v4 extensions.
 */
private val V4_PLATFORM_GROUPS = listOf("android", "all")

private val Extension.isAdVerificationsType get() = type.equals(ATTRIBUTE_TYPE_AD_VERIFICATIONS, ignoreCase = true)
private val Extension.isPromptType get() = type.equals(ATTRIBUTE_TYPE_PROMPT, ignoreCase = true)

private val Extension.isSuitableV2Extension get() = platformType.equals(V2_PLATFORMTYPE_ANDROID, ignoreCase = true)

/**
 * A null platform or group fails here, because a nullable equals is false against a non-null value
 * and null is not in the group list.
 */
private val Extension.isSuitableV4Extension
    get() =
        (platform?.type.equals(V4_PLATFORM_TYPE_MOBILE, ignoreCase = true)) && (platform?.group in V4_PLATFORM_GROUPS)

/**
 * Any extensions that we introspect for prompt-related values need to conform to the following:
 *
 * a) A V2 extension with platformType="android"
 * b) A V4 prompt extension with a platform of type "mobile" and a group from [V4_PLATFORM_GROUPS]
 */
fun Extension.isSupportedPromptExtension(): Boolean {
    // A platformType marks a v2 extension, otherwise a platform marks a v4 extension
    return when {
        // A platformType takes precedence over a platform, so a v2 extension qualifies without
        // needing the prompt type.
        platformType != null -> isSuitableV2Extension
        platform != null -> isPromptType && isSuitableV4Extension
        else -> false
    }
}

/**
 * Ad verification extensions need to conform to:
 *
 * a) A V2 extension with platformType="android"
 * b) A V4 extension with a suitable platform
 */
fun Extension.isAdVerifications(): Boolean =
    isAdVerificationsType && (if (platformType != null) isSuitableV2Extension else isSuitableV4Extension)

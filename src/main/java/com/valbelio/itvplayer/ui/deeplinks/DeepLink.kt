package com.valbelio.itvplayer.ui.deeplinks

/**
 * Parsed deep link. contentIdentifier stays empty when the link has no second path segment or uses
 * another scheme. skipToLiveFromStart marks a link whose identifier is a brand (read as isBrand).
 */
data class DeepLink(
    val uriString: String,
    val contentType: ContentType,
    val contentIdentifier: String = "",
    val forceResumePositionInMs: Long? = null,
    val skipToLiveFromStart: Boolean = false,
    val viaToBaseLocation: Boolean = false,
    val hasEpisodeInPath: Boolean = false,
    val isDeepLinkDisabledByAbTest: Boolean = false
) {
    val isBrand: Boolean get() = skipToLiveFromStart

    enum class ContentType {
        NONE,
        CATEGORY,
        CATEGORYATOZ,
        CHANNEL,
        COLLECTION,
        PAGECOLLECTION,
        EPISODE,
        HELP,
        KINDRED,
        MYLIST,
        NEWS,
        PAIR,
        PLAY,
        PRE_TX,
        PROGRAMME,
        SIMULCAST,
        NEW_AND_NEXT,
        SUBSCRIPTION,
        MAGIC_LINK
    }
}

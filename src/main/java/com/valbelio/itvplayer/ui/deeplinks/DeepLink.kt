package com.valbelio.itvplayer.ui.deeplinks

/**
 * Parsed deep link. contentIdentifier stays empty when the link has no second path segment or uses
 * another scheme.
 */
data class DeepLink(
    val uriString: String,
    val contentType: ContentType,
    val contentIdentifier: String = ""
) {
    enum class ContentType {
        NONE,
        BRITBOX,
        CATEGORY,
        CHANNEL,
        EPISODE,
        HELP,
        HUBPLUS,
        PLAY,
        PROGRAMME,
        SIMULCAST,
        COLLECTION
    }
}

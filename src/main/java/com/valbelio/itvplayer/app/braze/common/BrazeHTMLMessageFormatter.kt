package com.valbelio.itvplayer.app.braze.common

/**
 * Extensions to get formatted texts (strip HTML tags) from Braze HTML message.
 */

/**
 * Get text of a tag marked in html message
 * @param marker Tag marker e.g "class=\"bz-title\""
 * @param htmlAttributePrefix Whether to prefix the found text with the "inapp-message " css class name.
 * @return text or empty value
 */
internal fun String.extractTagContent(
    marker: String,
    htmlAttributePrefix: Boolean,
): String {
    // Only the first occurrence of the marker is used, and text stops at the next "<". For
    // example, <p class="bz-title">Hi <b>you</b></p> gives "Hi ". With no marker the result is ""
    // and no prefix is added.
    val html =
        when {
            this.contains(marker) ->
                this
                    .substringAfter(marker)
                    .substringAfter(">") // in the content of tag
                    .substringBefore("<") // just before next tag begins
            else -> return ""
        }
    // For example, with the prefix, "Go" becomes "inapp-message Go".
    return if (htmlAttributePrefix) "inapp-message $html" else html
}

/**
 * Extract a message button content
 */
internal fun getMessageButtonText(message: String) = message.extractTagContent("class=\"bz-btn", true)

/**
 * Extract a message body content
 */
internal fun getMessageText(message: String) = message.extractTagContent("class=\"bz-text\"", false)

/**
 * Extract a message title content
 */
internal fun getMessageTitle(message: String) = message.extractTagContent("class=\"bz-title\"", false)

/*
 * Sends a tap at a character offset in annotated text to the terms or the privacy callback,
 * depending on which listed tag annotates that offset.
 */
@file:JvmName("ClickableTagKt")

package com.valbelio.itvplayer.subscription.component

import androidx.compose.ui.text.AnnotatedString

fun findClickableTags(
    offset: Int,
    annotatedText: AnnotatedString,
    tags: List<String>,
    onTermsClick: () -> Unit,
    onPrivacyAndCookieClick: () -> Unit,
) {
    // Each tag is checked on its own, so overlapping annotations of both tags would run both
    // callbacks. Tags that match neither enum value are ignored.
    tags.forEach { tag ->
        annotatedText.getStringAnnotations(
            tag = tag,
            start = offset,
            end = offset
        )
            .firstOrNull()
            ?.let {
                if (tag == ClickableTag.TERMS_OF_USE.tagName) {
                    onTermsClick()
                } else if (tag == ClickableTag.PRIVACY_AND_COOKIES.tagName) {
                    onPrivacyAndCookieClick()
                }
            }
    }
}

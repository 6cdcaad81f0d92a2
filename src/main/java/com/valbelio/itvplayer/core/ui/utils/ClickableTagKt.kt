package com.valbelio.itvplayer.core.ui.utils

import androidx.compose.ui.text.AnnotatedString

fun findClickableTags(
    offset: Int,
    annotatedText: AnnotatedString,
    tags: List<String>,
    onTermsClick: () -> Unit = {},
    onPrivacyAndCookieClick: () -> Unit,
    onDeveloperDeterminedOfferTermsClick: () -> Unit = {},
) {
    tags.forEach { tag ->
        // We check first if the tag has an annotation at the offset, and if so, then we grab the
        // annotation itself, otherwise null
        annotatedText.getStringAnnotations(tag, offset, offset).firstOrNull()
            ?.let {
                when (tag) {
                    ClickableTag.TERMS_OF_USE.tagName -> {
                        // Here, we received a click on the terms of use
                        // onTermsClick is a callback, anything you want goes here
                        onTermsClick.invoke()
                    }

                    ClickableTag.PRIVACY_AND_COOKIES.tagName -> {
                        // Same as above
                        onPrivacyAndCookieClick.invoke()
                    }

                    ClickableTag.DEVELOPER_DETERMINED_OFFER_TERMS.tagName -> {
                        onDeveloperDeterminedOfferTermsClick.invoke()
                    }

                    else -> Unit
                }
            }
    }
}

package com.valbelio.itvplayer.core.ui.utils

/** The annotation tags that mark the clickable legal links in a text. */
enum class ClickableTag(val tagName: String) {
    TERMS_OF_USE("terms_of_use"),
    PRIVACY_AND_COOKIES("privacy_and_cookies"),
    DEVELOPER_DETERMINED_OFFER_TERMS("developer_determined_offer_terms"),
}

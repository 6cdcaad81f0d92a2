/*
 * Pairs each clickable legal link with the annotation tag text that marks it.
 */
package com.valbelio.itvplayer.subscription.component

enum class ClickableTag(val tagName: String) {

    TERMS_OF_USE("terms of use"),
    PRIVACY_AND_COOKIES("privacy & cookies")
}

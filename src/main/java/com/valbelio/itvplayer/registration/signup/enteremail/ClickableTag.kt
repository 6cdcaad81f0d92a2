/*
 * Maps each tag constant to its lowercase tag string; tagNames lists those strings in declaration
 * order.
 */
package com.valbelio.itvplayer.registration.signup.enteremail

enum class ClickableTag(val tagName: String) {
    TERMS(tagName = "terms"),
    PRIVACY(tagName = "privacy");

    companion object {
        fun tagNames() = values().map { clickableTag -> clickableTag.tagName }
    }
}

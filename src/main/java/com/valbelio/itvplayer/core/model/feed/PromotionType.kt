package com.valbelio.itvplayer.core.model.feed

/**
 * Where a promotion leads: a collection, a catch-up production, a live channel or a web page.
 */
enum class PromotionType {
    COLLECTION, CATCHUP, CHANNEL, URL
}

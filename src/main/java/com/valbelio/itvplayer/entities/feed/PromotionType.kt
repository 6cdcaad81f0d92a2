/*
 * Lists the four kinds of promotion a Promotion can hold in its type field.
 */
package com.valbelio.itvplayer.entities.feed

enum class PromotionType {
    COLLECTION, CATCHUP, SIMULCAST, URL
}

/*
 * Kinds of recommended content, with Unknown as the remaining option.
 */
package com.valbelio.itvplayer.entities.feed

enum class RecommendationType {
    Programme,
    Film,
    Series,
    Unknown
}

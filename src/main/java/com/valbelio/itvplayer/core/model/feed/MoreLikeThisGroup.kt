/*
 * Maps genre labels onto eight numbered groups for more-like-this rails. Matching ignores case,
 * and any label that is not listed gives null.
 */
package com.valbelio.itvplayer.core.model.feed

/**
 * Input is lowercased first, so "Drama" and "DRAMA" both give GROUP1. A bare "entertainment" is
 * not listed and returns null.
 */
fun String.toMoreLikeThisGroupEnum(): MoreLikeThisGroup? =
    when (this.lowercase()) {
        "drama_and_soaps", "drama-soaps", "drama" -> MoreLikeThisGroup.GROUP1
        "documentaries & lifestyle", "documentaries_and_lifestyle" -> MoreLikeThisGroup.GROUP5
        "entertainment & reality" -> MoreLikeThisGroup.GROUP3
        "film", "films" -> MoreLikeThisGroup.GROUP2
        "children", "kids" -> MoreLikeThisGroup.GROUP7
        "news" -> MoreLikeThisGroup.GROUP6
        "sport" -> MoreLikeThisGroup.GROUP8
        "comedy" -> MoreLikeThisGroup.GROUP4
        else -> null
    }

/**
 * The genre group a "more like this" rail is drawn from.
 */
enum class MoreLikeThisGroup {
    GROUP1, GROUP2, GROUP3, GROUP4, GROUP5, GROUP6, GROUP7, GROUP8
}

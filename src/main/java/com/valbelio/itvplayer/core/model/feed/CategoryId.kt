package com.valbelio.itvplayer.core.model.feed

/**
 * Returns a corresponding id for a given String.
 * E.g. drama_and_soaps will return CategoryId.DRAMA_AND_SOAPS
 *      A String matching no id name (ignoring case) will return null
 */
fun String.toCategoryIdEnum(): CategoryId? {
    // Aliases match exactly and case-sensitively, and are checked before the enum-name fallback.
    return when (this) {
        "drama_and_soaps", "drama-soaps", "drama" -> CategoryId.DRAMA_AND_SOAPS
        "documentaries_and_lifestyle", "documentaries & lifestyle" -> CategoryId.FACTUAL
        "signed-bsl" -> CategoryId.BSL
        "kids" -> CategoryId.CHILDREN
        "films" -> CategoryId.FILM
        "entertainment & reality" -> CategoryId.ENTERTAINMENT
        else -> {
            // The fallback compares enum names ignoring case; no match returns null.
            CategoryId.entries.firstOrNull { categoryId ->
                categoryId.name.equals(this, true)
            }
        }
    }
}

/**
 * Returns a corresponding id for a given Integer.
 * E.g. 0 will return CategoryId.SEARCH_TAB_INDEX_0
 */
fun Int.toSearchCategoryIdEnum() : CategoryId {
    // Any other value, negatives included, falls through to SEARCH_TAB_INDEX_5.
    return when(this){
        0-> CategoryId.SEARCH_TAB_INDEX_0
        1-> CategoryId.SEARCH_TAB_INDEX_1
        2-> CategoryId.SEARCH_TAB_INDEX_2
        3-> CategoryId.SEARCH_TAB_INDEX_3
        4-> CategoryId.SEARCH_TAB_INDEX_4
        else-> CategoryId.SEARCH_TAB_INDEX_5
    }
}

/**
 * The categories and search tabs a page can show.
 */
enum class CategoryId {
    DEFAULT,
    HOME,
    ALL,
    A_TO_Z,
    MOST_POPULAR,
    TOP_PICKS,
    DRAMA,
    DRAMA_AND_SOAPS,
    ENTERTAINMENT,
    REALITY,
    COMEDY,
    FACTUAL,
    FILM,
    CHILDREN,
    SPORT,
    NEWS,
    CLASSIC,
    BSL,
    AD,
    OTHER,
    SEARCH_TAB_INDEX_0,
    SEARCH_TAB_INDEX_1,
    SEARCH_TAB_INDEX_2,
    SEARCH_TAB_INDEX_3,
    SEARCH_TAB_INDEX_4,
    SEARCH_TAB_INDEX_5
}

package com.valbelio.itvplayer.services.cpt.payload

import java.util.Locale

/**
 * "&" becomes "and" before the filter, which would drop it: "Drama & Crime" gives
 * "drama-and-crime".
 */
fun encodeFeedName(feedName: String): String {
  return feedName
    .lowercase(Locale.ROOT)
    // replaces any "&" with "and"
    .replace("&", "and")
    // replaces any whitespace with "-"
    .replace("\\s".toRegex(), "-")
    // removes any characters other than letters, digits and "-"
    .filter { it.isLetterOrDigit() || it == '-' }
    .toString()
}

/**
 * "Drama & Crime" gives "drama---crime", then "drama-crime"; other punctuation is kept.
 */
fun encodeCategoryName(categoryName: String): String {
  return categoryName
    .lowercase(Locale.ROOT)
    // replaces any "&" with "-"
    .replace("&", "-")
    // replaces any whitespace with "-"
    .replace("\\s".toRegex(), "-")
    // replaces 3 dashes occurrences of "---" with "-"
    .replace("---", "-")
}

/**
 * "drama & crime" gives "Drama"; a leading space gives an empty result.
 */
fun encodeCategoryNameForBanner(categoryName: String): String {
  return categoryName
    // removes any characters apart from numeric characters, letters and spaces
    .filter { it.isLetterOrDigit() || it == ' ' }
    .split(' ')
    // Only takes first word
    .first()
    // capitalise first word
    .replaceFirstChar {
      if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it
        .toString()
    }
}

fun encodeCollectionName(collectionName: String): String {
  return collectionName
    .lowercase(Locale.ROOT)
    // any ampersand must be replaced with "and"
    .replace("&", "and")
    // any whitespace must be replaced with "-"
    .replace("\\s".toRegex(), "-")
}

/**
 * Lowercasing first keeps capitals from being stripped by the a-z filter.
 */
fun encodeProgrammeName(programmeName: String): String {
  return programmeName
    .lowercase(Locale.ROOT)
    // any whitespace must be replaced with "-"
    .replace("\\s".toRegex(), "-")
    // removes any characters that are not from a-z, 0-9, -, @, _ and &
    .replace("[^a-z0-9-@_&]".toRegex(), "")
}

/**
 * "a/b#1" gives "a_b.1"; the mapping runs before the final strip, which would otherwise delete "/"
 * and "#".
 */
fun encodeIds(id: String): String {
  return id
    // replaces "/" and "\" with "_"
    .replace("[/\\\\]".toRegex(), "_")
    // replaces "#" with "."
    .replace("[#]".toRegex(), ".")
    // removes any characters apart from A-Z 0-9 _ and .
    .replace("[^A-Za-z0-9_.]".toRegex(), "")
}

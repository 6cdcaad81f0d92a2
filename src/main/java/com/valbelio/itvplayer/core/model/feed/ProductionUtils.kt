/*
 * Builds shareable programme web links from a slug of the programme title and the programme ID,
 * with '/' and '#' replaced by 'a', and can append fixed tracking query parameters.
 */
package com.valbelio.itvplayer.core.model.feed

import java.net.URLEncoder

/**
 * Always inserts '?' and then four fixed URL-encoded key=value pairs joined by '&'.
 */
fun String.addUtmParameters() =
    "$this?${
        mapOf(
            "utm_source" to "Android",
            "utm_medium" to "socialshare",
            "utm_campaign" to "product_social-sharing-programme-page",
            "utm_marketing_tactic" to "acquisition"
        ).entries.joinToString("&") { entry ->
            "${URLEncoder.encode(entry.key, "UTF-8")}=${URLEncoder.encode(entry.value, "UTF-8")}"
        }
    }"

/**
 * Generate the programme URL based on the programme ID and title.
 */
fun Production.generateProgrammeUrl() =
    "https://www.drarito.com/watch/${programme.title.toSlug()}/${
            programme.programmeId
                .replace('/', 'a')
                .replace('#', 'a')
    }"

/**
 * Lowercases, drops characters other than letters, digits, whitespace and hyphens, trims, then
 * turns each whitespace run into one hyphen; for example "Mr.  Bean " becomes "mr-bean".
 */
private fun String.toSlug(): String =
    lowercase()
        .replace("""[^a-z0-9\s-]""".toRegex(), "")
        .trim()
        .replace("""[\s_]+""".toRegex(), "-")

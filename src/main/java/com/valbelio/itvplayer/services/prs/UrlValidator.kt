/*
 * Checks whether a string parses as a java.net.URL; malformed gives false.
 */
package com.valbelio.itvplayer.services.prs

import java.net.MalformedURLException
import java.net.URL

fun isValidUrl(href: String?) = try {
    URL(href)
    true
} catch (mue: MalformedURLException) {
    false
}

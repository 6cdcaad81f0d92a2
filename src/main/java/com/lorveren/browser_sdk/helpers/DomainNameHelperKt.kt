@file:JvmName("DomainNameHelperKt")

package com.lorveren.browser_sdk.helpers

import com.lorveren.coreSdk.helpers.KindredLog
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import java.net.UnknownHostException

private const val logPrefix: String = "DomainNameHelper"

fun getDomainName(url: String?): String? {

    if (url.isNullOrBlank()) {
        return null
    }

    // Bare hosts get a scheme added because URL() rejects input without one.
    val host = if (url.startsWith("http://") || url.startsWith("https://"))
        getHost(url)
    else
        getHost("https://$url")

    // Each label is 1–63 characters with no leading or trailing hyphen, and the final label is 2–6
    // letters. IP addresses and single-label hosts fail.
    val domainRegex =
        "^((?!-)[A-Za-z0-9-]{1,63}(?<!-)\\.)+[A-Za-z]{2,6}$".toRegex()

    return if (domainRegex.matches(host))
        host
    else
        null
}

/**
 * Parse failures yield "", which the regex then rejects, so the caller sees null.
 */
private fun getHost(url: String) =
    try {
        val realUrl = URL(url)
        realUrl.host.removePrefix("www.")
    } catch (e: MalformedURLException) {
        KindredLog.e(logPrefix, "Error on $url", e)
        ""
    } catch (e: UnknownHostException) {
        KindredLog.e(logPrefix, "Error on $url", e)
        ""
    } catch (e: IOException) {
        KindredLog.e(logPrefix, "Error on $url", e)
        ""
    }

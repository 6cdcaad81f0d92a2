package com.valbelio.itvplayer.common.url

/**
 * The URL up to its query string: "https://a/b.mpd?token=1" gives "https://a/b.mpd".
 */
fun getUrlWithoutQuery(url: String): String = url.substringBefore('?')

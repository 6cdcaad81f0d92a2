/*
 * Pairs two nullable strings, mid and hint, into one value.
 */
package com.valbelio.itvplayer.core.cast.internals.tasks.cookies

data class CookieInfo(val mid: String?, val hint: String?)

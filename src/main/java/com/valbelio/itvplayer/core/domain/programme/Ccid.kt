package com.valbelio.itvplayer.core.domain.programme

/**
 * Legacy ids are numbers joined by '/' (written 'a' in links) with an optional '#' part, such as
 * "10/1234/0001#001"; any other non-blank id is a ccid.
 */
private val legacyIdPattern = Regex("\\d+([/a#]\\d+)*")

fun String.isValidCcid(): Boolean = isNotBlank() && !legacyIdPattern.matches(this)

/*
 * Holds string constants for cookie form IDs, the accept-all and save-and-exit names, and the
 * marketing and performance preference names. Being private, they are visible only within this
 * file.
 */
package com.valbelio.itvplayer.services.cpt.events

private const val FORM_ID_DECLINE = "decline"

private const val FORM_ID_ACCEPT = "accept"

private const val ACCEPT_ALL_COOKIES = "accept-all-cookies"

private const val SAVE_AND_EXIT_COOKIES = "save-and-exit-cookies"

private const val MARKETING_COOKIES_NAME = "marketing-preference"

private const val PERFORMANCE_COOKIES_NAME = "performance-preference"

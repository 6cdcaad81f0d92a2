/*
 * Declares file-private constants: a day in seconds and an option id.
 */
package com.lorveren.browser_sdk.rules

private const val TWENTY_FOUR_HOURS = 86400L // 24 * 60 * 60

private const val USER_CONSENT_OPTION_ID = 5L

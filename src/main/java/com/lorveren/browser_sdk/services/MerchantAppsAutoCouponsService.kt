/*
 * Declares four top-level numeric constants, two Int and two Long.
 */
package com.lorveren.browser_sdk.services

const val ACTIONS_AFTER_MAX_ATTEMPTS = 3
const val CHECK_FREQUENCY = 6
const val DEBOUNCE_WAIT_MS = 20L
const val STANDARD_DELAY = 200L

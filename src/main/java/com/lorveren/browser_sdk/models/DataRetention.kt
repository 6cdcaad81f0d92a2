/*
 * Holds a standard retention value plus Long values keyed by string, for purposes and special
 * purposes.
 */
package com.lorveren.browser_sdk.models

data class DataRetention(
    val stdRetention: Long,
    val purposes: Map<String, Long>,
    val specialPurposes: Map<String, Long>,
)

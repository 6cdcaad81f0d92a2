/*
 * Builds a read-only map with exactly one key and value.
 */
package com.valbelio.itvplayer.services.graphql

fun singletonMap(key: String, value: String): Map<String, String> {
    return mapOf(key to value)
}

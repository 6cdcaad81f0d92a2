package com.valbelio.itvplayer.launchdarkly

import com.google.gson.JsonSyntaxException
import kotlin.reflect.full.memberProperties

/**
 * Ensures all *non-nullable* properties of an object are not `null`.
 *
 * If a non-nullable property has a `null` value, a [JsonSyntaxException] is thrown.
 * This prevents deserialization from silently succeeding with invalid `null` values.
 *
 * @throws JsonSyntaxException if a non-nullable property is null.
 */
fun Any.requireNonNullProperties() {
    // Only checks this object's own properties; nested objects are not checked.
    for (prop in this::class.memberProperties) {
        if (!prop.returnType.isMarkedNullable) {
            // Reads each value through its getter.
            val value = prop.call(this)
            if (value == null) {
                throw JsonSyntaxException("Required property '${prop.name}' missing for ${this::class.simpleName}")
            }
        }
    }
}

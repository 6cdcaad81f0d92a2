/*
 * Renders a KTypeProjection as written in Kotlin source: "*" for a star projection, otherwise the
 * type name with an in or out prefix for its variance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

class TypeProjectionRenderer : (KTypeProjection) -> String {
    override fun invoke(projection: KTypeProjection): String {
        // A null variance is how KTypeProjection represents the star projection.
        val variance = projection.variance ?: return "*"
        val type = projection.type
        // TypeReference renders through asString(true), and any other KType falls back to
        // toString. For example, OUT over type T gives "out T".
        val typeName = (type as? TypeReference)?.asString(true) ?: projection.type.toString()
        val computedText = when (variance) {
            KVariance.INVARIANT -> typeName
            KVariance.IN -> "in $typeName"
            KVariance.OUT -> "out $typeName"
        }
        return computedText
    }
}

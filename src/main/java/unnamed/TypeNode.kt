package unnamed

import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * Node of a linked list of [KotlinType]s.
 */
class TypeNode(val type: KotlinType, val next: TypeNode?)

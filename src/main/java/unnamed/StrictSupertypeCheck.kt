/*
 * Exposes a TypeIntersector's isStrictSupertype as a two-argument function object that keeps its
 * reference name and signature.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.checker.TypeIntersector

class StrictSupertypeCheck(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<KotlinType, KotlinType, Boolean> {
    override fun invoke(p1: KotlinType, p2: KotlinType): Boolean {
        // The receiver must be a TypeIntersector. Any other receiver throws ClassCastException.
        return (this.receiver as TypeIntersector).isStrictSupertype(p1, p2)
    }
}

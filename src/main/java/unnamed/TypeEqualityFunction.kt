/*
 * Exposes NewKotlinTypeCheckerImpl.equalTypes as a two-argument function over KotlinType, with the
 * checker as the bound receiver. Arity, owner, name, signature and flags go unchanged to
 * FunctionReferenceImpl.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.checker.NewKotlinTypeCheckerImpl

class TypeEqualityFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<KotlinType, KotlinType, Any?> {
    // Bound reference to the receiver checker's equalTypes
    override fun invoke(p0: KotlinType, p1: KotlinType): Any? = (receiver as NewKotlinTypeCheckerImpl).equalTypes(p0, p1)
}

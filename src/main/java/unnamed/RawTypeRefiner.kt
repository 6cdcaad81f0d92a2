package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawSubstitution
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.classId
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

/**
 * Looks the class up again through the refiner's module dependencies and, when a different
 * descriptor is found, erases the type against it. Returns null otherwise.
 */
class RawTypeRefiner(
    val classDescriptor: ClassDescriptor,
    val rawSubstitution: RawSubstitution,
    val type: SimpleType,
    val attributes: JavaTypeAttributes) : (KotlinTypeRefiner) -> SimpleType? {
    override fun invoke(refiner: KotlinTypeRefiner): SimpleType? {
        // A descriptor without a class id cannot be looked up and yields null.
        val classId = classDescriptor.classId
        if (classId != null) {
            val descriptor = refiner.findClassAcrossModuleDependencies(classId)
            // Finding the same descriptor again also yields null, so only a different descriptor
            // triggers erasure.
            if (descriptor != null && descriptor != classDescriptor) {
                // Only the first element of the returned pair is used, cast to SimpleType.
                return rawSubstitution.a(type, descriptor, attributes).first as SimpleType
            }
        }
        return null
    }
}

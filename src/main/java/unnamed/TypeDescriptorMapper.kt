/*
 * Two shared function objects are selected by index. DESC maps a Java Class to its desc, and
 * FUNCTION_N tests whether a Kotlin type's declared class is the FunctionN builtin.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.desc
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.fqNameOrNull
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

class TypeDescriptorMapper(private val index: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (index) {
            0 -> {
                (p1 as Class<*>).desc
            }
            else -> {
                val kotlinType = p1 as UnwrappedType
                val descriptor = kotlinType.constructor.declarationDescriptor
                // The cheap short-name check runs first, and the full name is computed only when
                // it matches. A type with no declaration descriptor yields null, which ends as
                // false.
                val isFunctionN = descriptor
                    ?.takeIf { it.getName() == JavaToKotlinClassMap.FUNCTION_N_FQ_NAME.shortName() }
                    ?.fqNameOrNull() == JavaToKotlinClassMap.FUNCTION_N_FQ_NAME
                isFunctionN == true
            }
        }
    }

    companion object {
        @JvmField
        val DESC: TypeDescriptorMapper

        @JvmField
        val FUNCTION_N: TypeDescriptorMapper

        init {
            DESC = TypeDescriptorMapper(0)
            FUNCTION_N = TypeDescriptorMapper(1)
        }
    }
}

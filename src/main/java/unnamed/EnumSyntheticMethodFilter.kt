/*
 * A predicate that keeps a reflected method unless it is synthetic or is one of an enum's built-in
 * values() or valueOf(String) methods.
 */
package unnamed

import java.lang.reflect.Method
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass

private class EnumSyntheticMethodFilter(private val reflectClass: ReflectJavaClass) :
    Function1<Method, Boolean> {
    override operator fun invoke(method: Method): Boolean {
        if (method.isSynthetic()) {
            return false
        } else if (!this@EnumSyntheticMethodFilter.reflectClass.isEnum) {
            // Non-enum classes keep every non-synthetic method, so the name checks below apply
            // only to enums.
            return true
        } else if ((method.getName() == "values") && method.parameterTypes.isEmpty()) {
            return false
        } else {
            // Only an exact single String parameter is dropped, so a valueOf(Int) overload would
            // still pass.
            if ((method.getName() == "valueOf") && method.parameterTypes.contentEquals(arrayOf<Class<*>>(String::class.java as Class<*>))) {
                return false
            } else {
                return true
            }
        }
    }
}

/*
 * Gives an annotation built as a dynamic proxy its runtime behaviour: every call on the proxy
 * arrives in invoke, which picks the reply by method name. toString and hashCode come from values
 * computed lazily on first request, and annotationType returns the stored class. equals compares
 * member by member against another annotation, and any other name is answered from the member
 * value map.
 */
package unnamed

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import kotlin.Lazy
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError

internal class AnnotationProxyHandler(
    private val annotationClass: Class<*>,
    private val memberValues: Map<String, Any?>,
    private val stringValue: Lazy<String>,
    private val hashCodeValue: Lazy<Int>,
    private val memberMethods: List<Method>?
) : InvocationHandler {

    override operator fun invoke(proxy: Any, method: Method, args: Array<out Any>?): Any? {
        val code = method.name
        val annotationClass = annotationClass
        // Treat 'toString', 'hashCode' and 'annotationType' methods specially
        when (code) {
            "toString" -> return stringValue.value
            "hashCode" -> return hashCodeValue.value
            "annotationType" -> return annotationClass
        }
        // equals holds only for an Annotation of the same class whose every member method, invoked
        // on the other instance, yields a value equal to ours. Arrays are compared by content
        // because == on arrays compares identity. memberMethods must be non-null on this path, or
        // !! throws.
        if (code == "equals" && args != null && args.size == 1) {
            val arg0 = args.single()
            return arg0 is Annotation && arg0.annotationClass.java == annotationClass
                    && memberMethods!!.all {
                        val left = memberValues[it.name]
                        val right = it(arg0)
                        when (left) {
                            is BooleanArray -> left.contentEquals(right as BooleanArray)
                            is CharArray -> left.contentEquals(right as CharArray)
                            is ByteArray -> left.contentEquals(right as ByteArray)
                            is ShortArray -> left.contentEquals(right as ShortArray)
                            is IntArray -> left.contentEquals(right as IntArray)
                            is FloatArray -> left.contentEquals(right as FloatArray)
                            is LongArray -> left.contentEquals(right as LongArray)
                            is DoubleArray -> left.contentEquals(right as DoubleArray)
                            is Array<*> -> left.contentEquals(right as Array<*>)
                            else -> left == right
                        }
                    }
        }
        // Any other method must be a member name. An unknown one raises an internal error naming
        // the method and its arguments, listed as empty when args is null.
        if (!memberValues.containsKey(code)) {
            throw KotlinReflectionInternalError(
                "Method is not supported: $method (args: ${(args ?: emptyArray()).toList()})"
            )
        }
        return memberValues[code]
    }
}

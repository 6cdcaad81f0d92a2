/*
 * Passes the held reference to ValidationUtils.f when kind is 0 and to d4.a for any other kind,
 * returning that call's result.
 */
package unnamed

import bo.app.d4
import com.braze.support.ValidationUtils
import kotlin.jvm.internal.Ref

class ObjectRefInvoker(val kind: Int, val ref: Ref.ObjectRef<*>) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> ValidationUtils.f(ref)
        else -> d4.a(ref)
    }
}

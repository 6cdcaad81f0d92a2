/*
 * Defers the call hg.a(ref, key) until invoked and returns its result.
 */
package unnamed

import bo.app.hg
import kotlin.jvm.internal.Ref

class ResolveRefAction(val key: String, val ref: Ref.ObjectRef<*>) : () -> Any? {
    override fun invoke(): Any? {
        return hg.a(ref, key)
    }
}

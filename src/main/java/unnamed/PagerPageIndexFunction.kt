/*
 * Kind 0 wraps the pager's current page into an index into the list. Other kinds delegate to
 * bo.app.d4.a.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import kotlin.jvm.internal.Ref

class PagerPageIndexFunction(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val currentPage = (first as PagerState).currentPage
            val pageCount = (second as List<*>).size
            // An empty list makes pageCount 0, and the remainder then throws ArithmeticException.
            val index = currentPage % pageCount
            // Floor modulo: a negative remainder is moved into [0, pageCount)
            val mask = (pageCount xor index) and (index or -index)
            // For example, index -1 with pageCount 5 gives a negative mask, so the shift yields
            // all ones and 5 is added, giving 4. A non-negative index adds 0.
            val shifted = mask shr 31
            index.plus(other = pageCount.and(other = shifted))
        }
        else -> bo.app.d4.a(first as Ref.ObjectRef<*>, second as bo.app.d4)
    }
}

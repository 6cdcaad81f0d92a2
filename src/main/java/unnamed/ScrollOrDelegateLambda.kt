/*
 * A lambda whose field selects the action. 0 launches a coroutine in the scope held by property
 * that animates the pager in index to page 2, and returns Unit without waiting. Any other value
 * passes both fields as strings to a library call.
 */
package unnamed

import bo.app.m1
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollOrDelegateLambda(
    @JvmField val field: Int,
    @JvmField val property: Any?,
    @JvmField val index: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? = when (field) {
        0 -> {
            val scope = property as CoroutineScope
            val pagerState = index as PagerState
            scope.launch {
                // Page 2 is Downloads, as in MyItvxScreen's downloads callback.
                pagerState.animateScrollToPage(2)
            }
            Unit
        }
        else -> m1.t(property as String, index as String)
    }
}

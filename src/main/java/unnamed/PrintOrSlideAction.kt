package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope

/**
 * Depending on [kind], prints a message or slides the content of a transition in from the left.
 */
class PrintOrSlideAction(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(param1: Any?): Any? {
        return when(kind) {
            // Kind 0 needs a String, and any other kind needs a transition scope. A mismatch
            // throws ClassCastException.
            0 -> println(param1 as String)
            else -> (param1 as AnimatedContentTransitionScope<*>).slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left)
        }
    }
}

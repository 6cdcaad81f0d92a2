package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope

/**
 * Kind 0 is an empty semantics block; any other kind slides the content out downwards.
 */
class TransitionLambda(private val kind: Int) : (Any?) -> Any? {

    /**
     * Kind 0 ignores arg. For any other kind, arg must be an AnimatedContentTransitionScope, or
     * the cast throws.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> Unit
            else -> {
                val scope = arg as AnimatedContentTransitionScope<*>
                scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Down)
            }
        }
    }
}

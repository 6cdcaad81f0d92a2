/*
 * Returns a Boolean chosen by kind. Kind 0 runs target as a callback and returns true. Any other
 * kind casts target to PopupLayout and returns whether its o and p values are both non-null.
 */
package unnamed

import androidx.compose.material.internal.PopupLayout

class PopupVisibilityLambda(val target: Any, val kind: Int) :
    Function0<Any> {
    override fun invoke(): Any =
        when (kind) {
            0 -> {
                (target as () -> Unit).invoke()
                true
            }
            else -> {
                val layout = target as PopupLayout
                layout.o.value != null && layout.p.value != null
            }
        }
}

package unnamed

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * The email entry route's "hasMagicLinkError" argument: a boolean, false unless the route says a
 * magic link failed.
 */
class MagicLinkErrorNavArgumentBuilder : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.BoolType
        builder.defaultValue = false
    }
}

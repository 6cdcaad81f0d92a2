package unnamed

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * The email entry route's "email" argument: an optional string (the route may carry none). [kind]
 * is the compiler's tag for this shared lambda; the email entry graph passes 2.
 */
class EmailEntryDismissAction(private val kind: Int) : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
        builder.nullable = true
    }
}

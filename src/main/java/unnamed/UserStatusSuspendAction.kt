/*
 * Suspend callback that ignores the user status and returns whatever block returns.
 */
package unnamed

import com.valbelio.itvplayer.core.model.user.UserStatus

class UserStatusSuspendAction(
    val block: suspend () -> Any?
) : suspend (UserStatus) -> Any? {
    override suspend fun invoke(userStatus: UserStatus): Any? = block()
}

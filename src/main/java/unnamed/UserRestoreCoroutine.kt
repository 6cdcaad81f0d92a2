/*
 * Collects users restored by the persister and mirrors each one into the repository's status,
 * SignedIn with the user or SignedOut when null.
 */
package unnamed

import com.valbelio.itvplayer.core.model.user.UserStatus
import com.valbelio.itvplayer.dataaccess.repositories.UserRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive

internal class UserRestoreCoroutine(private val userRepository: UserRepositoryImpl) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // collectLatest cancels handling of an earlier value when a newer one arrives. Writes are
        // skipped once the given scope is no longer active.
        userRepository.userPersister.restoreUserFlow().collectLatest { user ->
            if (scope.isActive) {
                userRepository.mutableUserStatus.value = if (user == null) UserStatus.SignedOut else UserStatus.SignedIn(user)
            }
        }
    }
}

package unnamed

import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.dataaccess.repositories.UserRepositoryImpl

/**
 * Restores the persisted user into the repository and emits the matching sign-in status.
 */
class UserSessionRestorer (
    private val userRepositoryImpl: UserRepositoryImpl,
) {
    suspend operator fun invoke() {
        userRepositoryImpl.user = userRepositoryImpl.userPersister.restore()
        // A null restore result emits SIGNED_OUT and any restored user emits SIGNED_IN, so each
        // call emits exactly one status.
        if (userRepositoryImpl.user == null) {
            userRepositoryImpl.userUpdateNotifier.onNext(User.Status.SIGNED_OUT)
        } else {
            userRepositoryImpl.userUpdateNotifier.onNext(User.Status.SIGNED_IN)
        }
    }
}

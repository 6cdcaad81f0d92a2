/*
 * Single-argument function that picks one of three actions by kind: removing an offline download,
 * setting a semantics content description, or mapping an authentication response to a user. The
 * secondary constructor stores only the user, drops the validator and selects the authentication
 * branch.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.valbelio.itvplayer.core.domain.services.AuthenticationResponse
import com.valbelio.itvplayer.core.domain.services.ServicesResponse
import com.valbelio.itvplayer.core.domain.session.UserValidator
import com.valbelio.itvplayer.core.model.downloads.OfflineProductionItem
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.exoplayer.downloads.DownloadRequestSenderImpl
import io.reactivex.Completable
import io.reactivex.Maybe

public class MultiCaseFunction1 public constructor(
private val arg: Any?,
private val kind: Int,
) :
    Function1<Any?, Any?> {
    public constructor(validator: UserValidator, user: User) : this(user, 2)

    public override fun invoke(p1: Any?): Any? = when (this.kind) {
        0 -> {
            val impl = this.arg as DownloadRequestSenderImpl
            val item = p1 as OfflineProductionItem
            // The delete's subscription is added to impl's disposables, and errors are turned into
            // a string and discarded. The branch returns whatever removeDownload returns.
            impl.offlineProductionDatabaseService.deleteProductionById(productionId = `item`.productionId)
                .subscribe(
                {
                    // Do nothing
                },
                { it.toString() }
            ).also { impl.addDisposable(it) }
            impl.downloadManagerWrapper.removeDownload(url = `item`.offlineProduction.playlistUrl)
        }
        1 -> {
            val s = this.arg as String
            val receiver = p1 as SemanticsPropertyReceiver
            receiver.contentDescription = `s`
            Unit
        }
        else -> {
            val user = this.arg as User
            val response = p1 as AuthenticationResponse
            // SUCCESS yields the response's user with the stored user's subscription offers and
            // period carried over. An UNSPECIFIED failure yields the stored user unchanged. Any
            // other outcome yields a Maybe that completes without a value.
            if (response.status == ServicesResponse.Status.SUCCESS) {
                Maybe.just(
                    response.user.copy(
                        subscriptionOffers = `user`.subscriptionOffers,
                        subscriptionPeriod = `user`.subscriptionPeriod
                    )
                )
            } else if (response.failureReason == AuthenticationResponse.FailureReason.UNSPECIFIED) {
                Maybe.just(`user`)
            } else {
                Completable.complete().toMaybe()
            }
        }
    }
}

/*
 * Packs ten small actions and a fallback behind one no-argument function. id, fixed at
 * construction, picks the action, and instance is cast to whatever type that action needs.
 * Branches that act only for their effect return Unit and the others return their call's value, so
 * callers get Any?. Pairing an id with an instance of another type fails with ClassCastException
 * when invoked.
 */
package unnamed

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.datastore.dataStoreFile
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.images.DefaultBrazeImageLoader
import com.braze.ui.support.UriUtils
import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.ui.common.loading.LoadingViewModel
import com.valbelio.itvplayer.registration.signup.thankyou.ThankYouViewModel
import com.valbelio.itvplayer.ui.emailverification.EmailVerificationPresenterImpl
import com.valbelio.itvplayer.ui.profile.pin.enter.EnterPinViewModel
import com.valbelio.itvplayer.ui.splash.SplashActivity
import com.google.firebase.sessions.FirebaseSessionsComponent
import kotlin.jvm.internal.Ref

/**
 * Dispatches on [id] to one of several small actions bound to [instance].
 */
class DispatchFunction06(val instance: Any?, val id: Int) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val id = this.id
        val instance = this.instance
        // Any id outside 0 to 9, negative ones included, reaches the last branch, which casts
        // instance to bo.app.g9.
        return when (id) {
            0 -> BrazeActivityLifecycleCallbackListener.j(instance as Activity)
            1 -> DefaultBrazeImageLoader.b(instance as String)
            // This branch returns the Boolean from the dev-flag check rather than Unit.
            2 -> (instance as EmailVerificationPresenterImpl).devFlagsManager.isDevFlagEnabled(DevFlags.ACCOUNT_MANAGER)
            3 -> {
                (instance as EnterPinViewModel).sendForgotPinClickEvent()
                Unit
            }
            4 -> {
                val context = instance as Context
                // The data store file is resolved against the context and handed to the module's b
                // call. The file itself is then returned as this branch's result.
                val file = context.dataStoreFile("firebaseSessions/sessionConfigsDataStore.data")
                FirebaseSessionsComponent.MainModule.Companion.b(file)
                file
            }
            5 -> {
                (instance as MutableState<TextFieldValue>).value = TextFieldValue("")
                Unit
            }
            6 -> {
                val activity = instance as SplashActivity
                (activity.loadingViewModelLazy.value as LoadingViewModel).show(true)
                activity.presenter.animationFinished()
                Unit
            }
            7 -> {
                (instance as ThankYouViewModel).sendScreenOpenedEvent()
                Unit
            }
            8 -> UriUtils.b(instance as Ref.ObjectRef<*>)
            // The function's own result is discarded, and this branch always yields Unit.
            9 -> {
                (instance as Function0<*>).invoke()
                Unit
            }
            else -> bo.app.w5.a(instance as bo.app.g9)
        }
    }
}

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.viewModelScope
import com.valbelio.itvplayer.core.ui.common.loading.LoadingView
import com.valbelio.itvplayer.registration.signin.SignInViewModel
import com.valbelio.itvplayer.ui.splash.SplashActivity
import kotlinx.coroutines.launch

/**
 * Action shared by two screens. With [id] 0 it starts signing in on a [SignInViewModel]
 * with the two given strings; otherwise it shows the loading view of a [SplashActivity],
 * taking the composer and its change flags as the two arguments.
 */
class ScreenActionFunction(
    private val target: Any,
    private val id: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        // Any id other than 0 takes the splash branch; a target of the wrong type throws
        // ClassCastException.
        when (id) {
            0 ->
                with(target as SignInViewModel) {
                    // The sign-in coroutine runs in the view model's scope, so it is cancelled
                    // when the view model is cleared.
                    viewModelScope.launch(
                        block = SignInViewModel.SignInCoroutine(this, p1 as String, p2 as String, null),
                    )
                }
            else ->
                with(target as SplashActivity) {
                    // The composer and change flags must come in that order, as p1 and p2.
                    val content: @Composable () -> Unit = {
                        LoadingView(viewModel = loadingViewModel)
                    }
                    // A composable lambda is invoked with the composer and change flags as plain arguments.
                    @Suppress("UNCHECKED_CAST")
                    (content as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
                }
        }
    }
}

/*
 * Suspending step that, while the scope is still active, stores the shouldShowWhoIsWatching result
 * in the splash view model, logging start and end.
 */
package unnamed

import com.valbelio.itvplayer.feature.splash.SplashViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class SplashProfileCheck(private val model: SplashViewModel){
    suspend operator fun invoke(scope: CoroutineScope) { println("SplashViewModel profile start");
    if (scope.isActive) {
        model.showWhoIsWatching =
            model.whoIsWatchingCheck.shouldShowWhoIsWatching(false, true)
    }; println("SplashViewModel profile end") }
}

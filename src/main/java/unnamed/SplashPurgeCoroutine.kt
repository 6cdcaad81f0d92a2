/*
 * Runs the download purge once and logs to standard output before and after it.
 */
package unnamed

import com.valbelio.itvplayer.feature.splash.SplashViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

suspend fun splashPurgeCoroutine(scope: CoroutineScope, vm: SplashViewModel) {
    System.out.println("SplashViewModel purge start")

    // A cancelled scope skips the purge, but the end message still prints.
    var shouldPurge = scope.isActive
    if (shouldPurge) {
        vm.downloadsPurger.purgeInvalidDownloads()
    }

    System.out.println("SplashViewModel purge end")
}

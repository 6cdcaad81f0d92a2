/*
 * Provides one application-wide coroutine scope for background work.
 */
package air.ITVMobilePlayer.di.module

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
class CoroutineModule {
    @Provides
    @Singleton
    fun provideApplicationScope(): CoroutineScope {
        // SupervisorJob stops a failed child from cancelling the scope or its siblings, and the IO
        // dispatcher runs blocking work.
        return CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }
}

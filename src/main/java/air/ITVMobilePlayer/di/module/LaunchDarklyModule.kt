/*
 * Dagger module that builds one LaunchDarklyProvider per component from the Application and a
 * CoroutineScope that the graph must also provide.
 */
package air.ITVMobilePlayer.di.module

import air.ITVMobilePlayer.helpers.LaunchDarklyProvider
import android.app.Application
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Module
class LaunchDarklyModule {

    @Provides
    @Singleton
    fun provideLaunchDarklyProvider(application: Application, appScope: CoroutineScope): LaunchDarklyProvider =
        LaunchDarklyProvider(application, appScope)
}

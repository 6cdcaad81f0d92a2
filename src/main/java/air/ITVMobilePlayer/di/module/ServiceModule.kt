/*
 * Generates an AndroidInjector subcomponent so ITVEpgSyncService can receive field injection
 * through dagger.android.
 */
package air.ITVMobilePlayer.di.module

import air.ITVMobilePlayer.services.ITVEpgSyncService
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ServiceModule {

    @ContributesAndroidInjector
    abstract fun bindEpgSyncService(): ITVEpgSyncService

}

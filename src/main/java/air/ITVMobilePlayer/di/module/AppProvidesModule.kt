/*
 * Supplies a PmrManager built from the Application and a NotificationManager.
 */
package air.ITVMobilePlayer.di.module

import air.ITVMobilePlayer.pmr.helper.PmrManager
import android.app.Application
import android.app.NotificationManager
import dagger.Module
import dagger.Provides

@Module
class AppProvidesModule {
    /**
     * Unscoped, so each injection gets a new PmrManager.
     */
    @Provides
    fun notificationViewModel(application: Application, notificationManager: NotificationManager): PmrManager {
        return PmrManager(application, notificationManager)
    }
}

/*
 * Wires repositories and helpers from the APIs, preferences and system services. None of these
 * providers is scoped, so Dagger builds a new instance on every injection. ScheduleRepository also
 * receives its own fresh OnNowHelper from onNowHelper. Application, JobScheduler, AlarmManager and
 * NotificationManager need bindings in the same component for the graph to compile.
 */
package air.ITVMobilePlayer.di.module

import air.ITVMobilePlayer.helpers.UserRepository
import air.ITVMobilePlayer.onr.helper.OnNowHelper
import air.ITVMobilePlayer.onr.repository.ScheduleRepository
import air.ITVMobilePlayer.pmr.helper.PMRScheduleHelper
import air.ITVMobilePlayer.repository.GraphRepository
import air.ITVMobilePlayer.services.InventoryApi
import air.ITVMobilePlayer.services.ScheduleApi
import air.ITVMobilePlayer.utils.preferences.SharedPreferencesHelper
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.app.job.JobScheduler
import dagger.Module
import dagger.Provides

@Module
class RepositoryModule {

    @Provides
    fun graphRepository(inventoryApi: InventoryApi) = GraphRepository(inventoryApi)

    @Provides
    fun userRepository(sharedPreferencesHelper: SharedPreferencesHelper) = UserRepository(sharedPreferencesHelper)

    @Provides
    fun onNowHelper(application: Application, jobScheduler: JobScheduler) = OnNowHelper(application, jobScheduler)

    @Provides
    fun scheduleRepository(
        application: Application,
        oNowHelper: OnNowHelper,
        scheduleApi: ScheduleApi
    ) = ScheduleRepository(application, oNowHelper, scheduleApi)

    @Provides
    fun pMRScheduleHelper(
        sharedPreferencesHelper: SharedPreferencesHelper,
        alarmManager: AlarmManager,
        notificationManager: NotificationManager
    ) = PMRScheduleHelper(sharedPreferencesHelper, notificationManager)

}

/*
 * Dagger module that provides the alarm manager, notification manager and job scheduler from the
 * Application context. Because of @Singleton, each is created once per component.
 */
package air.ITVMobilePlayer.di.module

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.app.job.JobScheduler
import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DeviceModule {

    /**
     * The cast is to a non-null type, so it throws if getSystemService returns null.
     */
    @Provides
    @Singleton
    fun alarmManager(application: Application): AlarmManager =
        application.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    @Provides
    @Singleton
    fun notificationManager(application: Application): NotificationManager =
        application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Provides
    @Singleton
    fun jobScheduler(application: Application): JobScheduler =
        application.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
}

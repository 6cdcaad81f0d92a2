package com.valbelio.itvplayer.notifications.instanceid

import android.annotation.TargetApi
import android.app.job.JobParameters
import android.app.job.JobService
import android.os.Build
import android.support.annotation.RequiresApi

import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.di.notifications.NotificationInstanceIdServiceModule

import javax.inject.Inject

/**
 * Job service that refreshes the notification token.
 *
 * @see NotificationInstanceIdService
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class NotificationInstanceIdOreoJobService: JobService() {

        @Inject
        lateinit var presenter: NotificationInstanceIdServicePresenter

        override fun onCreate() {
            super.onCreate()
            // Injection comes after super.onCreate so the presenter is set before onStartJob runs.
            injectDependencies()
        }

        private fun injectDependencies() {
            (this.applicationContext as ItvPlayerApplication).objectGraph
                    .plus(NotificationInstanceIdServiceModule())
                    .inject(this)
        }

        /**
         * Returning false tells the scheduler the job is done when this method returns, as the
         * refresh runs synchronously.
         */
        override fun onStartJob(p0: JobParameters?): Boolean {
            presenter.onTokenRefresh()
            return false
        }

        /**
         * Returning false means a stopped job is not rescheduled.
         */
        override fun onStopJob(p0: JobParameters?): Boolean {
            return false
        }

}

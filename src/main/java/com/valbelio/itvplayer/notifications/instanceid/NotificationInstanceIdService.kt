/*
 * Firebase instance ID service that passes each token refresh on to an injected presenter.
 */
package com.valbelio.itvplayer.notifications.instanceid

import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.di.notifications.NotificationInstanceIdServiceModule
import com.google.firebase.iid.FirebaseInstanceIdService

import javax.inject.Inject

class NotificationInstanceIdService : FirebaseInstanceIdService() {

    @Inject
    lateinit var presenter: NotificationInstanceIdServicePresenter

    override fun onCreate() {
        super.onCreate()
        // Injection runs in onCreate so the presenter is set before onTokenRefresh arrives; the
        // cast throws if the application is not an ItvPlayerApplication.
        injectDependencies()
    }

    private fun injectDependencies() {
        (this.applicationContext as ItvPlayerApplication).objectGraph
                .plus(NotificationInstanceIdServiceModule())
                .inject(this)
    }

    override fun onTokenRefresh() {
        presenter.onTokenRefresh()
    }
}

package com.valbelio.itvplayer.ui.splash.cookies

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.feature.splash.checks.CookiesPolicyCheckImpl
import com.valbelio.itvplayer.feature.splash.checks.CookiesUpdateCheckImpl
import com.valbelio.itvplayer.ui.common.mothers.MotherPresenter
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import com.valbelio.itvplayer.ui.splash.CookiesNoticeVerb

/**
 * The splash screen's cookie notices, on the same rules as the splash checks: the cookie policy is
 * shown while the stored policy (or notice) version is older than the current one and is stored
 * as shown once the user answers; the update explanation is shown until the user dismisses it.
 * Answers come through the [DialogMessenger]; listening stops when the screen pauses.
 */
class SplashCookiesPresenter(
    private val dialogMessenger: DialogMessenger,
    private val dialogNavigator: DialogNavigator,
    persistentStorageWriter: PersistentStorageWriter,
    persistentStorageReader: PersistentStorageReader
) : MotherPresenter(), CookiesPresenter {

    private val policyCheck = CookiesPolicyCheckImpl(persistentStorageWriter, persistentStorageReader)
    private val updateCheck = CookiesUpdateCheckImpl(persistentStorageWriter, persistentStorageReader)

    override fun showCookiePolicy(onFinished: () -> Unit) {
        if (policyCheck.showCookiesPolicy()) {
            startListening(onFinished)
            dialogNavigator.displayCookiePolicy()
        } else {
            onFinished()
        }
    }

    override fun startListening(onFinished: () -> Unit) {
        dialogMessenger.dialogNotifier
            .take(1)
            .subscribe {
                if (policyCheck.showCookiesPolicy()) {
                    policyCheck.setLastShownVersion(policyCheck.currentPolicyVersion)
                }
                onFinished()
            }
            .addToDisposables()
    }

    override fun showCookiePolicyUpdate(onResponse: (CookiesNoticeVerb) -> Unit) {
        if (!updateCheck.showCookiesUpdate()) {
            onResponse(CookiesNoticeVerb.DISMISS)
            return
        }
        dialogMessenger.dialogNotifier
            .subscribe { verb ->
                if (verb == CookiesNoticeVerb.DISMISS) {
                    updateCheck.shownToUser()
                }
                onResponse(verb)
            }
            .addToDisposables()
        dialogNavigator.displayCookiePolicyUpdate()
    }
}

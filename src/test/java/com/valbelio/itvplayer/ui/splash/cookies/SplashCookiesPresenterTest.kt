/*
 * Drives SplashCookiesPresenter against a real DialogMessengerImpl, a DialogNavigator whose calls
 * only record their names in shown, and a writer and a reader over one private preferences file.
 * Each test asks the presenter to show a notice and answers it through the messenger. It then asks
 * again, to check that the stored answer stops a second display.
 */
package com.valbelio.itvplayer.ui.splash.cookies

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.SharedPreferenceKeys
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.SharedPrefsReader
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.SharedPrefsWriter
import com.valbelio.itvplayer.ui.dialogs.DialogMessengerImpl
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import com.valbelio.itvplayer.ui.main.inert
import com.valbelio.itvplayer.ui.splash.CookiesNoticeVerb
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashCookiesPresenterTest {

    private val preferences = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("cookies", Context.MODE_PRIVATE)
    private val messenger = DialogMessengerImpl()
    /**
     * Names of the navigator calls made, in order; the assertions read it as the record of dialogs
     * displayed.
     */
    private val shown = mutableListOf<String>()
    private val presenter = SplashCookiesPresenter(
        messenger,
        inert<DialogNavigator> { name, _ -> shown += name; null },
        SharedPrefsWriter(preferences, SharedPreferenceKeys()),
        SharedPrefsReader(preferences, SharedPreferenceKeys())
    )

    @Test
    fun `a due cookie policy waits for the answer, and once answered is not shown again`() {
        var finished = 0
        presenter.showCookiePolicy { finished++ }
        assertEquals(listOf("displayCookiePolicy"), shown)
        assertEquals(0, finished)

        // Accepting through the shared messenger is what runs the waiting callback; until then the
        // count stays 0.
        messenger.notifyDialogAccepted()
        assertEquals(1, finished)

        // The writer and the reader share one preferences object, so the answer just stored is
        // seen here: the callback runs at once, with no second display.
        presenter.showCookiePolicy { finished++ }
        assertEquals(2, finished)
        assertEquals(1, shown.size)
    }

    @Test
    fun `the update explanation goes on only when dismissed, and is then not shown again`() {
        val answers = mutableListOf<CookiesNoticeVerb>()
        presenter.showCookiePolicyUpdate { answers += it }
        messenger.notifyDialogAccepted()
        messenger.notifyDialogDismissed()
        assertEquals(listOf(CookiesNoticeVerb.OK, CookiesNoticeVerb.DISMISS), answers)

        presenter.showCookiePolicyUpdate { answers += it }
        assertEquals(listOf("displayCookiePolicyUpdate"), shown)
        assertEquals(CookiesNoticeVerb.DISMISS, answers.last())
    }
}

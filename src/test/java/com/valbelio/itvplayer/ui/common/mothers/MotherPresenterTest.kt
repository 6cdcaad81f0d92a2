/*
 * Verifies the order in which a parent presenter forwards resume, save and pause to its registered
 * children, and that the subscriptions it collected are disposed on pause. Every recording
 * presenter calls super first and logs afterwards. So each child entry appearing before the
 * parent's entry shows that the parent's super call reached the children, in registration order,
 * before the parent logged.
 */
package com.valbelio.itvplayer.ui.common.mothers

import android.os.Bundle
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MotherPresenterTest {

    /**
     * Logging after super means the log order reflects when each super call returned.
     */
    private class RecordingPresenter(val name: String, val log: MutableList<String>) : MotherPresenter() {
        override fun onResume() { super.onResume(); log += "$name resume" }
        override fun onPause() { super.onPause(); log += "$name pause" }
        override fun onSaveInstanceState(outState: Bundle) { super.onSaveInstanceState(outState); log += "$name save" }
        /**
         * Subscribes with no handlers and hands the Disposable to the presenter's collection. It
         * also returns the Disposable so the test can check it.
         */
        fun watch(subject: PublishSubject<Int>) = subject.subscribe().addToDisposables()
    }

    @Test
    fun `a presenter hands lifecycle calls to its children in order and drops its subscriptions on pause`() {
        val log = mutableListOf<String>()
        val parent = RecordingPresenter("parent", log)
        parent.registerChild(RecordingPresenter("first", log))
        parent.registerChild(RecordingPresenter("second", log))
        val subject = PublishSubject.create<Int>()
        val subscription = parent.watch(subject)

        parent.onResume()
        parent.onSaveInstanceState(Bundle())
        // Saving state alone must leave the subscription live.
        assertFalse(subscription.isDisposed)
        parent.onPause()

        assertEquals(
            listOf(
                "first resume", "second resume", "parent resume",
                "first save", "second save", "parent save",
                "first pause", "second pause", "parent pause",
            ),
            log,
        )
        assertTrue(subscription.isDisposed)
        // This confirms the subject itself lost its observer, not just that the Disposable reports
        // disposed.
        assertFalse(subject.hasObservers())
    }
}

/*
 * Checks that an OngoingTimerImpl whose callback threw on a tick can be stopped, started again,
 * and then runs its new callback. Ticks come from a PublishSubject returned by the overridden
 * interval, so each onNext is one tick, delivered at once on the immediate scheduler.
 */
package com.valbelio.itvplayerlibrary.shared.utils.timer

import com.valbelio.itvplayerlibrary.shared.utils.SystemWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rx.Observable
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OngoingTimerImplTest {

    @Test
    fun `a timer whose callback threw starts again after stop`() {
        val ticks = PublishSubject.create<Long>()
        val intervals = object : ObservableWrapper() {
            override fun interval(interval: Int, unit: TimeUnit): Observable<Long> = ticks
        }
        val timer = OngoingTimerImpl(1000, Schedulers.immediate(), intervals, SystemWrapper())
        // The first tick makes this callback throw.
        timer.start { throw IllegalStateException("update failed") }
        ticks.onNext(0L)

        var updates = 0
        timer.stop()
        timer.start { updates++ }
        ticks.onNext(1L)

        // One tick after the restart gives exactly one update.
        assertEquals(1, updates)
    }
}

/*
 * Answers every ThreadProvider request with the trampoline scheduler, so code under test that asks
 * for computation, io, main or new threads runs synchronously and in order on the calling thread.
 */
package com.valbelio.itvplayer.threading

import com.valbelio.itvplayer.infrastructure.threading.ThreadProvider
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

class TestThreadProvider : ThreadProvider {

    override fun getComputationThread(): Scheduler = Schedulers.trampoline()

    override fun getIOThread(): Scheduler = Schedulers.trampoline()

    override fun getMainThread(): Scheduler = Schedulers.trampoline()

    override fun getNewThread(): Scheduler = Schedulers.trampoline()
}

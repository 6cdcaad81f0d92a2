/*
 * Supplies RxJava schedulers: the shared pools from Schedulers and Android's main thread.
 */
package com.valbelio.itvplayer.shared.threading

import com.valbelio.itvplayer.infrastructure.threading.ThreadProvider
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The device's threads: RxJava's pools and Android's main thread.
 */
class AndroidThreadProvider : ThreadProvider {

    /**
     * This pool is sized to the CPU cores and suits CPU work, not blocking calls.
     */
    override fun getComputationThread(): Scheduler = Schedulers.computation()

    /**
     * This pool grows as needed, for blocking I/O.
     */
    override fun getIOThread(): Scheduler = Schedulers.io()

    /**
     * Work scheduled here runs on the UI thread.
     */
    override fun getMainThread(): Scheduler = AndroidSchedulers.mainThread()

    /**
     * Starts a new thread for each worker.
     */
    override fun getNewThread(): Scheduler = Schedulers.newThread()
}

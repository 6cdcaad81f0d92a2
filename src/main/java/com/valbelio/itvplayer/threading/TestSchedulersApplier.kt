/*
 * Stands in for the production SchedulersApplier in tests. Every transformer pins subscription
 * and, apart from subscribeOnComputation, observation to the trampoline scheduler, so emissions
 * arrive on the calling thread. The constructor also redirects RxJava's global io, computation and
 * new-thread schedulers to one TestScheduler. Work scheduled on those schedulers, such as delays
 * and timers, then waits on a virtual clock that moves only when advanceTimeBy is called.
 */
package com.valbelio.itvplayer.threading

import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import io.reactivex.Completable
import io.reactivex.CompletableTransformer
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Maybe
import io.reactivex.MaybeTransformer
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit

class TestSchedulersApplier : SchedulersApplier {

    /**
     * Virtual time starts at zero, and queued actions run only when advanceTimeBy moves the clock
     * past their due time.
     */
    private val testScheduler = TestScheduler()

    /**
     * The computation, io, new-thread and single variants all reduce to the same trampoline pair,
     * so a test cannot tell which threading the code under test asked for.
     */
    override fun <T> applyComputationToMainOnObservable(): ObservableTransformer<T, T> {
        return ObservableTransformer {
            trampolinedObservable(it)
        }
    }

    override fun applyIoToMainOnCompletable(): CompletableTransformer {
        return CompletableTransformer {
            trampolinedCompletable(it)
        }
    }

    override fun <T> applyIoToMainOnFlowable(): FlowableTransformer<T, T> {
        return FlowableTransformer {
            trampolinedFlowable(it)
        }
    }

    override fun <T> applyIoToMainOnMaybe(): MaybeTransformer<T, T> {
        return MaybeTransformer {
            trampolinedMaybe(it)
        }
    }

    override fun <T> applyIoToMainOnObservable(): ObservableTransformer<T, T> {
        return ObservableTransformer {
            trampolinedObservable(it)
        }
    }

    override fun <T> applyIoToMainOnSingle(): SingleTransformer<T, T> {
        return SingleTransformer {
            trampolinedSingle(it)
        }
    }

    override fun applyNewToMainOnCompletable(): CompletableTransformer {
        return CompletableTransformer {
            trampolinedCompletable(it)
        }
    }

    override fun <T> applySingleToMainOnObservable(): ObservableTransformer<T, T> {
        return ObservableTransformer {
            trampolinedObservable(it)
        }
    }

    /**
     * RxJavaPlugins handlers are process-wide. Each new instance replaces them with its own
     * TestScheduler, so work scheduled after that point is driven only by the newest instance's
     * advanceTimeBy.
     */
    init {
        // Route RxJava's io, computation and new-thread schedulers to the controllable test scheduler
        RxJavaPlugins.setIoSchedulerHandler { testScheduler }
        RxJavaPlugins.setComputationSchedulerHandler { testScheduler }
        RxJavaPlugins.setNewThreadSchedulerHandler { testScheduler }
    }

    /**
     * Moves the virtual clock forward and runs every action due at or before the new time, in time
     * order, on the calling thread. For example, a 5-second delay fires only after advancing by at
     * least 5 seconds in total.
     */
    fun advanceTimeBy(delayTime: Long, unit: TimeUnit) = testScheduler.advanceTimeBy(delayTime, unit)

    /**
     * Trampoline runs each task on the current thread once the task already running there
     * finishes. Without other scheduling, the source completes before subscribe returns.
     */
    private fun trampolinedCompletable(source: Completable): Completable {
        return source.subscribeOn(Schedulers.trampoline())
                .observeOn(Schedulers.trampoline())
    }

    private fun <T> trampolinedFlowable(source: Flowable<T>): Flowable<T> {
        return source.subscribeOn(Schedulers.trampoline())
                .observeOn(Schedulers.trampoline())
    }

    private fun <T> trampolinedMaybe(source: Maybe<T>): Maybe<T> {
        return source.subscribeOn(Schedulers.trampoline())
                .observeOn(Schedulers.trampoline())
    }

    private fun <T> trampolinedObservable(source: Observable<T>): Observable<T> {
        return source.subscribeOn(Schedulers.trampoline())
                .observeOn(Schedulers.trampoline())
    }

    private fun <T> trampolinedSingle(source: Single<T>): Single<T> {
        return source.subscribeOn(Schedulers.trampoline())
                .observeOn(Schedulers.trampoline())
    }

    /**
     * Only subscribeOn is swapped and observation is left untouched, matching the one-sided
     * contract of this transformer.
     */
    override fun <T> subscribeOnComputation(): MaybeTransformer<T, T> {
        return MaybeTransformer {
            it.subscribeOn(Schedulers.trampoline())
        }
    }
}

/*
 * Production SchedulersApplier in which each method returns a new RxJava transformer instance, one
 * per stream type and thread pairing. The class holds no state, so its methods can be called in
 * any order and in any number. The actual scheduling is done by the transformer classes from the
 * unnamed package, not here, so changing which thread a stream uses means changing which of those
 * classes a method returns.
 */
package com.valbelio.itvplayer.app.threading

import com.valbelio.itvplayer.core.domain.infrastructure.threading.SchedulersApplier

import io.reactivex.CompletableTransformer
import io.reactivex.FlowableTransformer
import io.reactivex.MaybeTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.SingleTransformer

import unnamed.ComputationMaybeTransformer
import unnamed.ComputationToMainTransformer
import unnamed.IoMainMaybeTransformer
import unnamed.IoToMainCompletableTransformer
import unnamed.IoToMainObservableTransformer
import unnamed.IoToMainSingleTransformer
import unnamed.IoToMainTransformer
import unnamed.SingleToMainTransformer
import unnamed.ThreadSwitchTransformer

class ProductionSchedulersApplier : SchedulersApplier {

    override fun <T> applyIoToMainOnSingle(): SingleTransformer<T, T> {
        return IoToMainSingleTransformer()
    }

    override fun <T> applyIoToMainOnObservable(): ObservableTransformer<T, T> {
        return IoToMainObservableTransformer()
    }

    override fun applyIoToMainOnCompletable(): CompletableTransformer {
        return IoToMainCompletableTransformer()
    }

    /**
     * The new-thread-to-main Completable case is served by ThreadSwitchTransformer, not by one of
     * the IoToMain-named classes.
     */
    override fun applyNewToMainOnCompletable(): CompletableTransformer {
        return ThreadSwitchTransformer()
    }

    override fun <T> applyComputationToMainOnObservable(): ObservableTransformer<T, T> {
        return ComputationToMainTransformer()
    }

    /**
     * SingleToMainTransformer is returned here for Observables, despite sharing a word with the
     * Single stream type.
     */
    override fun <T> applySingleToMainOnObservable(): ObservableTransformer<T, T> {
        return SingleToMainTransformer()
    }

    override fun <T> applyIoToMainOnMaybe(): MaybeTransformer<T, T> {
        return IoMainMaybeTransformer()
    }

    override fun <T> applyIoToMainOnFlowable(): FlowableTransformer<T, T> {
        return IoToMainTransformer()
    }

    /**
     * Unlike the other methods, this name mentions only subscription on computation and no hop
     * back to main; it returns a Maybe transformer.
     */
    override fun <T> subscribeOnComputation(): MaybeTransformer<T, T> {
        return ComputationMaybeTransformer()
    }
}

/*
 * Declares RxJava transformers that are applied with compose. Each name gives the thread pair,
 * such as IO to main or computation to main, and covers one stream type: Observable, Flowable,
 * Single, Maybe or Completable.
 */
package com.valbelio.itvplayer.infrastructure.threading

import io.reactivex.CompletableTransformer
import io.reactivex.FlowableTransformer
import io.reactivex.MaybeTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.SingleTransformer

interface SchedulersApplier {
    fun <T> applyComputationToMainOnObservable(): ObservableTransformer<T, T>
    fun applyIoToMainOnCompletable(): CompletableTransformer
    fun <T> applyIoToMainOnFlowable(): FlowableTransformer<T, T>
    fun <T> applyIoToMainOnMaybe(): MaybeTransformer<T, T>
    fun <T> applyIoToMainOnObservable(): ObservableTransformer<T, T>
    fun <T> applyIoToMainOnSingle(): SingleTransformer<T, T>
    fun applyNewToMainOnCompletable(): CompletableTransformer
    fun <T> applySingleToMainOnObservable(): ObservableTransformer<T, T>
    /**
     * Unlike every other member, its name mentions only the subscribe side and no main thread.
     */
    fun <T> subscribeOnComputation(): MaybeTransformer<T, T>
}

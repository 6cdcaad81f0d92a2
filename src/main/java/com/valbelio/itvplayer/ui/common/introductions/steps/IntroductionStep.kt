/*
 * Base for one introduction step. Subclasses implement display and register their subscriptions,
 * which are disposed when the step finishes through show or is abandoned through cancel.
 */
package com.valbelio.itvplayer.ui.common.introductions.steps

import io.reactivex.disposables.Disposable

abstract class IntroductionStep {

    private val disposables: ArrayList<Disposable> = arrayListOf()

    fun cancel() {
        disposeAll()
    }

    fun show(callback: () -> Unit) {
        display {
            disposeAll()
            callback()
        }
    }

    private fun disposeAll() {
        for (disposable in disposables) {
            if (!disposable.isDisposed) {
                disposable.dispose()
            }
        }
        disposables.clear()
    }

    /**
     * Lets subclasses hand a subscription to the step for later disposal.
     */
    fun Disposable.addToDisposables() = disposables.add(this)

    abstract fun display(callback: () -> Unit)
}

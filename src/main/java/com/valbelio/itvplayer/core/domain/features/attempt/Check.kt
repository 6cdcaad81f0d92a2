/*
 * Base for one step of an attempt: subclasses override check to do the work and invoke the
 * callback when done. startCheck wraps that callback so that, once it returns, every disposable
 * added through addToDisposables is disposed and the list cleared. cancelCheck disposes the same
 * way without calling back.
 */
package com.valbelio.itvplayer.core.domain.features.attempt

import io.reactivex.disposables.Disposable

open class Check<A : Attempt> {
    private val disposables: MutableList<Disposable> = mutableListOf()

    fun startCheck(attempt: A, callback: () -> Unit) {
        check(attempt) {
            callback()
            if (disposables.isEmpty().not()) {
                disposeDisposables()
            }
        }
    }

    fun cancelCheck() {
        disposeDisposables()
    }

    private fun disposeDisposables() {
        disposables.forEach {
            if (it.isDisposed.not()) {
                it.dispose()
            }
        }
        disposables.clear()
    }

    open fun handleFailure(attempt: A, callback: () -> Unit, error: Throwable? = null) { /* do nothing */
    }

    fun addToDisposables(disposable: Disposable) = disposables.add(disposable)

    open fun check(attempt: A, callback: () -> Unit) { /* do nothing */
    }
}

/*
 * Base fragment that mirrors MotherActivity: it injects dependencies, creates the subclass's
 * LifecycleReceiver in onCreate and passes the lifecycle callbacks on to it. Injection happens in
 * onAttach before super.onAttach, and no view or orientation setup is done here. On pause the
 * receiver's onPause runs before the subscriptions in compositeDisposable are cleared, the reverse
 * of the activity. Here addToDisposables returns nothing, so it cannot be chained. hideKeyboard
 * relies on the host activity being a MotherActivity.
 */
package com.valbelio.itvplayer.ui.common.mothers

import android.content.Context
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.ui.common.lifecycle.LifecycleReceiver
import com.valbelio.itvplayer.ui.library.extensions.hideKeyboard
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Abstract Fragment. All Fragments should inherit from this to enforce dependency injections
 * and use of an LifecycleReceiver.
 */

abstract class MotherFragment : Fragment(), HasAndroidInjector {
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    lateinit var lifecycleReceiver: LifecycleReceiver

    val compositeDisposable = CompositeDisposable()

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onAttach(context: Context) {
        // Injects before super.onAttach so that @Inject fields are set before anything in the
        // attach chain runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        lifecycleReceiver.onDestroy()
    }

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        lifecycleReceiver.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The receiver only exists from this point on; onAttach does not use it, and every later
        // callback does.
        lifecycleReceiver = assignedLifecycleReceiver()
        savedInstanceState?.also { lifecycleReceiver.onRestoreInstanceState(it) }
        lifecycleReceiver.onCreate()
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        lifecycleReceiver.onResume()
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        lifecycleReceiver.onStart()
    }

    @CallSuper
    override fun onStop() {
        super.onStop()
        lifecycleReceiver.onStop()
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        lifecycleReceiver.onPause()
        // Cleared after the receiver's onPause, so the receiver can still see its subscriptions
        // while it pauses.
        compositeDisposable.clear()
    }

    abstract fun assignedLifecycleReceiver(): LifecycleReceiver

    /**
     * Unlike the activity version, this returns Unit, so callers cannot chain after it.
     */
    fun Disposable.addToDisposables() {
        compositeDisposable.add(this)
    }

    fun postSafely(schedulersApplier: SchedulersApplier, callback: () -> Unit) {
        // post on the main thread using the schedulers applier
        Completable.complete()
                .compose(schedulersApplier.applyNewToMainOnCompletable())
                .doOnComplete { callback.invoke() }
                .subscribe()
                .addToDisposables()
    }

    /**
     * Valid only while attached to a MotherActivity; with no context or another host type, the
     * cast throws.
     */
    fun hideKeyboard() {
        (context as MotherActivity).hideKeyboard()
    }
}

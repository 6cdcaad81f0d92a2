/*
 * Base activity that injects dependencies, picks a screen orientation, builds the view and then
 * passes each lifecycle callback on to the LifecycleReceiver supplied by the subclass. onCreate
 * runs in a fixed order: injection, super.onCreate, orientation, view, receiver creation, state
 * restore, then receiver onCreate. The receiver must exist before any later callback reaches it.
 * Subscriptions registered with addToDisposables are held in compositeDisposable and cleared on
 * every pause. postSafely sends a callback through the schedulers applier and registers it the
 * same way, so a pause before delivery cancels it.
 */
package com.valbelio.itvplayer.ui.common.mothers

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import com.valbelio.itvplayer.device.DeviceSizeProvider
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.ui.common.lifecycle.LifecycleReceiver
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Abstract Activity class. All Activities must inherit from this class to enforce presence of an
 * [LifecycleReceiver].
 *
 * Also overrides the lifecycle callbacks to dispatch behaviours to the LifecycleReceiver.
 */

abstract class MotherActivity : AppCompatActivity(), HasAndroidInjector {
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Cleared rather than disposed in onPause, so it still accepts new subscriptions after the
     * activity resumes.
     */
    val compositeDisposable = CompositeDisposable()

    lateinit var lifecycleReceiver: LifecycleReceiver

    @Inject
    lateinit var deviceSizeProvider: DeviceSizeProvider

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        lifecycleReceiver.onDestroy()
    }

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        // The receiver writes into outState first; the same bundle comes back to onCreate and goes
        // to onRestoreInstanceState.
        lifecycleReceiver.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate()
        initializeObjectGraph()
        // Injection runs before this call because fragments restored inside super.onCreate may ask
        // this activity for its injector.
        super.onCreate(savedInstanceState)
        setOrientation()
        initialiseView()
        // lifecycleReceiver is lateinit, so initialiseView and setOrientation must not touch it or
        // they throw.
        lifecycleReceiver = assignedLifecycleReceiver()
        // Runs only when the activity is being recreated, and always before the receiver's
        // onCreate.
        savedInstanceState?.also { lifecycleReceiver.onRestoreInstanceState(it) }
        lifecycleReceiver.onCreate()
    }

    open fun setOrientation() {
        // Phones are held in portrait (either way up, following the sensor); other devices leave
        // it free. Subclasses may override this.
        requestedOrientation = when {
            deviceSizeProvider.isOnPhone ->
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            else ->
                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        lifecycleReceiver.onResume()
    }

    @CallSuper
    override fun onPostResume() {
        super.onPostResume()
        lifecycleReceiver.onPostResume()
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
        compositeDisposable.clear()
        lifecycleReceiver.onPause()
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    abstract fun assignedLifecycleReceiver(): LifecycleReceiver

    fun initializeObjectGraph() {
        AndroidInjection.inject(this)
    }

    /**
     * Returns its receiver so that the call can be chained.
     */
    fun Disposable.addToDisposables(): Disposable {
        compositeDisposable.add(this)
        return this
    }

    abstract fun initialiseView()

    fun postSafely(schedulersApplier: SchedulersApplier, callback: () -> Unit) {
        // The already-complete Completable is moved through the applier's schedulers, so the
        // callback runs where the applier delivers completion, not inline.
        Completable.complete()
                .compose(schedulersApplier.applyNewToMainOnCompletable())
                .doOnComplete { callback.invoke() }
                .subscribe()
                .addToDisposables()
    }
}

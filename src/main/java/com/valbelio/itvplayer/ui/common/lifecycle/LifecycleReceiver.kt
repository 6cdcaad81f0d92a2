package com.valbelio.itvplayer.ui.common.lifecycle

import android.os.Bundle
import com.valbelio.itvplayer.ui.common.mothers.Presenter

/**
 * Receives the lifecycle calls of the Activity, Fragment or View that owns it, and hands them on
 * to the child presenters registered with it.
 */
interface LifecycleReceiver {
    fun onCreate()
    fun onStart()
    fun onResume()
    fun onPostResume()
    fun onPause()
    fun onStop()
    fun onDestroy()
    fun onSaveInstanceState(outState: Bundle)
    fun onRestoreInstanceState(savedInstanceState: Bundle)
    fun registerChild(child: Presenter)
}

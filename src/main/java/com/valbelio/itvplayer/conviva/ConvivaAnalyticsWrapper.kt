package com.valbelio.itvplayer.conviva

import android.content.Context

/** The app-wide Conviva analytics session: set up at start, told when the app goes to the background. */
interface ConvivaAnalyticsWrapper {

    fun init(applicationContext: Context)

    fun release()

    fun reportAppBackgrounded()

    fun reportAppForegrounded()
}

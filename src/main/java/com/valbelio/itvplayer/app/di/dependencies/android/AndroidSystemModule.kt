/*
 * Turns the injected Context into the platform services the app uses. Each manager is fetched with
 * getSystemService and cast to its class. The clipboard manager then feeds the app's clipboard
 * service, and the connectivity and telephony managers feed the connection monitor. The managers
 * and Resources are unscoped and looked up again on every injection, while the monitor is built
 * once. DeviceInfoModule's ConnectionInfoProvider wraps that same monitor.
 */
package com.valbelio.itvplayer.app.di.dependencies.android

import android.app.ActivityManager
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import android.view.accessibility.AccessibilityManager
import com.valbelio.itvplayer.core.domain.device.ClipboardService
import com.valbelio.itvplayer.core.domain.device.ConnectionMonitor
import com.valbelio.itvplayer.core.domain.device.DeviceInfoProvider
import com.valbelio.itvplayer.dependencies.android.clipboard.ClipboardServiceImpl
import com.valbelio.itvplayer.dependencies.android.network.ConnectionMonitorImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Android system services and the connection monitor over them, for the application graph.
 */
@Module
@InstallIn(SingletonComponent::class)
class AndroidSystemModule {

    @Provides
    fun provideResources(context: Context): Resources = context.resources

    /**
     * Each manager provider casts with `as` to a non-null type. If getSystemService returned null,
     * the cast would throw at injection rather than hand back a null manager.
     */
    @Provides
    fun provideConnectivityManager(context: Context): ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Provides
    internal fun provideTelephonyManager(context: Context): TelephonyManager =
        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    @Provides
    fun provideAccessibilityManager(context: Context): AccessibilityManager =
        context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

    @Provides
    fun provideActivityManager(context: Context): ActivityManager =
        context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    @Provides
    internal fun provideClipboardManager(context: Context): ClipboardManager =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    /**
     * Wraps the ClipboardManager bound just above, so the domain ClipboardService reaches the
     * system clipboard through that platform manager.
     */
    @Provides
    fun provideClipboardService(clipboardManager: ClipboardManager): ClipboardService =
        ClipboardServiceImpl(clipboardManager)

    /** One monitor for the process: it registers its network callback when it is made. */
    @Provides
    @Singleton
    internal fun provideConnectionMonitor(
        connectivityManager: ConnectivityManager,
        telephonyManager: TelephonyManager,
        deviceInfoProvider: DeviceInfoProvider,
        context: Context
    ): ConnectionMonitor = ConnectionMonitorImpl(connectivityManager, telephonyManager, deviceInfoProvider, context)
}

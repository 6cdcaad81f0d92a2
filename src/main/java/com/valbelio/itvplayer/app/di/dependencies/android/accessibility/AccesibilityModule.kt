/*
 * Wraps the platform AccessibilityManager in the app's AccessibilityService abstraction and
 * supplies the talkback helper.
 */
package com.valbelio.itvplayer.app.di.dependencies.android.accessibility

import android.view.accessibility.AccessibilityManager

import com.valbelio.itvplayer.dependencies.android.accessibility.AndroidAccessibilityService
import com.valbelio.itvplayer.device.AccessibilityService
import com.valbelio.itvplayer.ui.accessibility.ItvTalkbackHelper
import com.valbelio.itvplayer.ui.accessibility.ItvTalkbackHelperImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AccesibilityModule {

    /**
     * Unscoped, so each injection builds a new AndroidAccessibilityService around the
     * AccessibilityManager the graph provides.
     */
    @Provides
    internal fun provideAccesibilityWrapper(
        accessibilityManager: AccessibilityManager
    ): AccessibilityService =
        AndroidAccessibilityService(accessibilityManager)

    /**
     * Singleton scope makes every injector share one ItvTalkbackHelperImpl for the component's
     * lifetime.
     */
    @Singleton
    @Provides
    internal fun providesItvTalkbackHelper(): ItvTalkbackHelper =
        ItvTalkbackHelperImpl()
}

/*
 * Wraps the platform AccessibilityManager, bound in AndroidSystemModule, as the domain
 * AccessibilityService. It also builds the TalkBack helper over the application Context.
 */
package com.valbelio.itvplayer.app.di.dependencies.android.accessibility

import android.content.Context
import android.view.accessibility.AccessibilityManager
import com.valbelio.itvplayer.core.domain.device.AccessibilityService
import com.valbelio.itvplayer.dependencies.android.accessibility.AndroidAccessibilityService
import dagger.Module
import dagger.Provides
import com.valbelio.itvplayer.ui.accessibility.ItvTalkbackHelper
import com.valbelio.itvplayer.ui.accessibility.ItvTalkbackHelperImpl
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The device's accessibility state and announcements, for the application graph (the current form
 * of `AccesibilityModule`, which still names the older `device.AccessibilityService`).
 */
@Module
@InstallIn(SingletonComponent::class)
class AccessibilityModule {

    /**
     * Unscoped: each injection gets a new AndroidAccessibilityService around a manager looked up
     * through getSystemService.
     */
    @Provides
    internal fun provideAccessibilityWrapper(manager: AccessibilityManager): AccessibilityService =
        AndroidAccessibilityService(manager)

    @Singleton
    @Provides
    internal fun providesItvTalkbackHelper(@ApplicationContext context: Context): ItvTalkbackHelper =
        ItvTalkbackHelperImpl(context)
}

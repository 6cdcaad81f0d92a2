package com.valbelio.itvplayer.app.di.dependencies.android.accessibility

import android.view.accessibility.AccessibilityManager
import com.valbelio.itvplayer.core.domain.device.AccessibilityService
import com.valbelio.itvplayer.dependencies.android.accessibility.AndroidAccessibilityService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The device's accessibility state and announcements, for the application graph (the current form
 * of `AccesibilityModule`, which still names the older `device.AccessibilityService`).
 */
@Module
@InstallIn(SingletonComponent::class)
class AccessibilityModule {

    @Provides
    internal fun provideAccessibilityWrapper(manager: AccessibilityManager): AccessibilityService =
        AndroidAccessibilityService(manager)
}

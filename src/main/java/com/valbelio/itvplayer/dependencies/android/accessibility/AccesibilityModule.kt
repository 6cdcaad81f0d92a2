package com.valbelio.itvplayer.dependencies.android.accessibility

import android.view.accessibility.AccessibilityManager

import com.valbelio.itvplayer.device.AccessibilityService

import dagger.Module
import dagger.Provides

/**
 * Module responsible for providing information from the Accessibility Service in the device.
 */
@Module(complete = false, library = true)
class AccesibilityModule {

    /**
     * Provides the AccessibilityService.
     *
     * @param accessibilityManager the API that system provides.
     * @return the accessibility service
     */
    @Provides
    internal fun provideAccesibilityWrapper(accessibilityManager: AccessibilityManager): AccessibilityService {
        // Unscoped, so each injection builds a new AndroidAccessibilityService.
        // AccessibilityManager must be bound by another module, since complete is false.
        return AndroidAccessibilityService(accessibilityManager)
    }
}

/*
 * Provides the Braze SDK object and the wrapper built over it, which also reads app config flags.
 */
package com.valbelio.itvplayer.app.di.dependencies.braze

import android.app.Application
import com.braze.Braze
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.tracking.braze.BrazeWrapper
import com.valbelio.itvplayer.tracking.braze.BrazeWrapperImpl
import dagger.Lazy
import dagger.Module
import dagger.Provides

/** The Braze SDK instance of the application, and the app's wrapper over it. */
@Module
class BrazeModule {

    /**
     * Braze.getInstance gives the SDK's shared instance for the application.
     */
    @Provides
    fun provideBraze(application: Application): Braze = Braze.getInstance(application)

    /**
     * Lazy delays making the flag reader until the wrapper first calls get on it.
     */
    @Provides
    fun provideBrazeWrapper(braze: Braze, appConfigFlagReader: Lazy<AppConfigFlagReader>): BrazeWrapper =
        BrazeWrapperImpl(braze, appConfigFlagReader)
}

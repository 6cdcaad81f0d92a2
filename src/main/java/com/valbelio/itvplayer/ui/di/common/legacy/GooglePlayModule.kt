/*
 * Binds GooglePlayAvailabilityWrapper to an implementation built from the context and
 * GoogleApiAvailability's shared instance.
 */
package com.valbelio.itvplayer.ui.di.common.legacy

import android.content.Context
import com.google.android.gms.common.GoogleApiAvailability
import com.valbelio.itvplayer.ui.common.legacy.googleplay.GooglePlayAvailabilityWrapper
import com.valbelio.itvplayer.ui.common.legacy.googleplay.GooglePlayAvailabilityWrapperImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class GooglePlayModule {

    @Provides
    @Singleton
    internal fun provideGooglePlayAvailabilityWrapper(context: Context): GooglePlayAvailabilityWrapper =
        GooglePlayAvailabilityWrapperImpl(context, GoogleApiAvailability.getInstance())
}

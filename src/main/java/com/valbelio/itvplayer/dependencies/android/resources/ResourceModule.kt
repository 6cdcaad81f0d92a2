/*
 * Puts a ResourceProvider into the object graph by wrapping the Android Resources, which another
 * module supplies, in a ResourceProviderImpl.
 */
package com.valbelio.itvplayer.dependencies.android.resources

import android.content.res.Resources

import dagger.Module
import dagger.Provides

@Module(complete = false, library = true)
class ResourceModule {

    @Provides
    internal fun provideResourceProvider(resources: Resources): ResourceProvider =
            ResourceProviderImpl(resources)

}

/*
 * Wraps the Resources object bound in AndroidSystemModule as the ResourceProvider the domain layer
 * uses.
 */
package com.valbelio.itvplayer.app.di.dependencies.android.resource

import android.content.res.Resources
import com.valbelio.itvplayer.core.domain.resources.ResourceProvider
import com.valbelio.itvplayer.dependencies.android.resources.ResourceProviderImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Strings, numbers and drawables from the app's resources. */
@Module
@InstallIn(SingletonComponent::class)
class ResourceModule {

    /**
     * Unscoped, so each injection gets a new ResourceProviderImpl over the Context's Resources.
     */
    @Provides
    internal fun provideResourceProvider(resources: Resources): ResourceProvider = ResourceProviderImpl(resources)
}

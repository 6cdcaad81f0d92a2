/*
 * Binds GlideWrapper to GlideWrapperImpl, built from the graph's Context and ImagePersister; it is
 * unscoped, so each injection gets a new wrapper.
 */
package com.valbelio.itvplayer.app.di.dependencies.glide

import android.content.Context
import com.valbelio.itvplayer.dependencies.GlideWrapper
import com.valbelio.itvplayer.dependencies.GlideWrapperImpl
import com.valbelio.itvplayer.imagepersister.ImagePersister
import dagger.Module
import dagger.Provides

@Module
class GlideImageLoadingModule {

    @Provides
    internal fun provideGlideWrapper(context: Context, imagePersister: ImagePersister): GlideWrapper {
        return GlideWrapperImpl(context, imagePersister)
    }
}

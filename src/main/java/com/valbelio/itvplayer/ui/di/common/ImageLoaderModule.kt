/*
 * Builds a Coil loader from the context, wraps it in an anonymous CoilImageLoaderWrapper and hands
 * that wrapper to ImageLoaderImpl. None of the bindings is scoped, so each wrapper gets its own
 * Coil loader. Online loads fetch the URL and, when shouldCache is set, also ask the persister to
 * store it. Offline loads give Coil whatever the persister returns for that URL.
 */
package com.valbelio.itvplayer.ui.di.common

import android.content.Context
import android.widget.ImageView
import coil.load
import coil.size.Size
import com.valbelio.itvplayer.imagepersister.ImagePersister
import com.valbelio.itvplayer.ui.common.imageloader.CoilImageLoaderWrapper
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoaderImpl
import dagger.Module
import dagger.Provides

/**
 * The app's image loading: its own [ImageLoader] over Coil, with images kept for offline use by
 * the [ImagePersister].
 */
@Module
class ImageLoaderModule {

    @Provides
    internal fun provideCoilImageLoader(context: Context): coil.ImageLoader =
        coil.ImageLoader.Builder(context).build()

    @Provides
    internal fun provideCoilImageLoaderWrapper(
        imageLoader: coil.ImageLoader,
        imagePersister: ImagePersister
    ): CoilImageLoaderWrapper = object : CoilImageLoaderWrapper {
        override fun load(
            imageUrl: String,
            imageView: ImageView,
            placeholderResource: Int,
            withTargetSizeOriginal: Boolean,
            shouldCache: Boolean
        ) {
            // The injected Coil loader is passed explicitly, so this request runs on it rather
            // than on Coil's default loader.
            imageView.load(imageUrl, imageLoader) {
                placeholder(placeholderResource)
                // Size.ORIGINAL makes Coil decode at the image's own dimensions instead of fitting
                // the view.
                if (withTargetSizeOriginal) size(Size.ORIGINAL)
            }
            // Cached images are the ones loadOffline reads back.
            if (shouldCache) imagePersister.storeImage(imageUrl)
        }

        override fun loadOffline(
            imageUrl: String,
            imageView: ImageView,
            placeholderResource: Int,
            withTargetSizeOriginal: Boolean
        ) {
            // The persister's result replaces the URL as the data Coil loads. The placeholder and
            // size rules match the online path.
            imageView.load(imagePersister.getImage(imageUrl), imageLoader) {
                placeholder(placeholderResource)
                if (withTargetSizeOriginal) size(Size.ORIGINAL)
            }
        }
    }

    @Provides
    internal fun provideImageLoader(wrapper: CoilImageLoaderWrapper): ImageLoader = ImageLoaderImpl(wrapper)
}

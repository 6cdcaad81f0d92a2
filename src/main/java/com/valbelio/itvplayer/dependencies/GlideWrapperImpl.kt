/*
 * Loads images into ImageViews with Glide, either from a remote URL or from a locally persisted
 * copy, and can save freshly downloaded bitmaps to disk. Both load and loadOffline build their
 * request through buildGlideRequest, which sets sizing, placeholder, a 200 ms cross-fade and a
 * cache signature. load may then attach the listener from buildGlideListener before into starts
 * the request. The listener writes bitmaps through the ImagePersister's cacheImage, and offline
 * loads read them back through getImage, both keyed by the same imageUrl string.
 */
package com.valbelio.itvplayer.dependencies

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.ImageView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.valbelio.itvplayer.imagepersister.ImagePersister

class GlideWrapperImpl(
    private val context: Context,
    private val imagePersister: ImagePersister
) : GlideWrapper {

    @Suppress("DEPRECATION")
    private val crossFade = DrawableTransitionOptions.withCrossFade(200)

    override fun load(
        imageUrl: String,
        imageView: ImageView,
        placeholderResource: Int,
        withTargetSizeOriginal: Boolean,
        shouldCache: Boolean
    ) {
        var glideRequest = buildGlideRequest(
            imageUrl = imageUrl,
            imageView = imageView,
            withTargetSizeOriginal = withTargetSizeOriginal,
            placeholderResource = placeholderResource,
            isFile = false
        )
        // The listener has to be attached before into, since into starts the request; without
        // shouldCache the image is shown but nothing is written through the persister.
        if (shouldCache) {
            glideRequest = glideRequest.listener(buildGlideListener(imageUrl))
        }
        glideRequest.into(imageView)
    }

    override fun loadOffline(
        imageUrl: String,
        imageView: ImageView,
        placeholderResource: Int,
        withTargetSizeOriginal: Boolean
    ) {
        buildGlideRequest(
            imageUrl = imageUrl,
            imageView = imageView,
            withTargetSizeOriginal = withTargetSizeOriginal,
            placeholderResource = placeholderResource,
            isFile = true
        ).into(imageView)
    }

    fun buildGlideRequest(
        imageUrl: String,
        imageView: ImageView,
        withTargetSizeOriginal: Boolean,
        placeholderResource: Int,
        isFile: Boolean
    ): GlideRequest<Drawable> {
        // SVGs need software rendering before Android M
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && imageUrl.endsWith(
                suffix = ".svg",
                ignoreCase = true
            )
        ) {
            // Only pre-M devices loading a URL ending in .svg, in any letter case, get the
            // software layer, and the view keeps that layer type for later loads too.
            imageView.setLayerType(ImageView.LAYER_TYPE_SOFTWARE, null)
        }

        val options = RequestOptions().apply {
            if (withTargetSizeOriginal) {
                override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            }
            // Zero means no placeholder is set, as 0 is never a valid Android resource id.
            if (placeholderResource != 0) {
                placeholder(placeholderResource)
            }
        }

        // For offline loads Glide is given whatever the persister returns for the URL, not the URL
        // itself.
        val model = if (isFile) {
            imagePersister.getImage(imageUrl)
        } else {
            imageUrl
        }

        return GlideApp.with(context)
            .load(model)
            .signature(getDailySignature())
            .transition(crossFade)
            .apply(options)
    }

    fun buildGlideListener(imageUrl: String): RequestListener<Drawable> =
        object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                if (e != null) {
                    e.printStackTrace()
                }
                // Returning false leaves failure handling to Glide and the target.
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // Store the newly fetched image on disk so it can later be
                // loaded as an offline image.
                val drawable = resource as? BitmapDrawable
                // Only BitmapDrawable results are persisted, and any other Drawable type is
                // skipped silently; returning false below lets Glide still put the image into the
                // view.
                drawable?.bitmap?.run {
                    imagePersister.cacheImage(imageUrl, this)
                }
                return false
            }
        }

    // Changes once a day, so cached images are refreshed daily
    fun getDailySignature() =
        ObjectKey(System.currentTimeMillis() / ONE_DAY_MS)

    companion object {
        // Dividing the current time by this gives a whole day count that becomes the cache key:
        // 172800000 ms and 259199999 ms both give 2, so cached entries for a URL stop matching
        // once the next day, counted from the epoch, begins.
        const val ONE_DAY_MS = 86400000 // 24 * 60 * 60 * 1000
    }
}

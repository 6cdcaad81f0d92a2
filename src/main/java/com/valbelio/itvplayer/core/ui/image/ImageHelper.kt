package com.valbelio.itvplayer.core.ui.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import androidx.core.content.FileProvider
import coil.ImageLoader
import coil.imageLoader
import coil.request.CachePolicy
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Size
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Deferred

/**
 * Converts a Drawable to a Bitmap, required for saving the image to a file and sharing it.
 * This handles cases where the drawable is not a BitmapDrawable.
 */
fun drawableToBitmap(drawable: Drawable): Bitmap {
    // The drawable's own bitmap is returned as is; no new bitmap is created on this path.
    if (drawable is BitmapDrawable) {
        return drawable.bitmap
    }

    // Drawables without a fixed size report -1 here, and createBitmap throws for sizes of 0 or
    // less, so such drawables become a 1x1 bitmap.
    val width = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else 1
    val height = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else 1

    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)

    return bitmap
}

/**
 * onComplete fires once every request has finished, whether it succeeded, failed or was cancelled.
 * With an empty list no job exists, so onComplete is never invoked.
 */
fun cacheImages(urls: List<String>, context: Context, onComplete: () -> Unit) {
    var countOfCompletedPreloads = 0

    val deferredJobs = mutableListOf<Deferred<*>>()

    // Enqueue a preload request for every URL and collect the [Deferred] jobs so that the
    // completion listener can be attached to them below.
    for (itemUrl in urls) {
        val request = ImageRequest.Builder(context).data(itemUrl).build()
        val job = context.imageLoader.enqueue(request).job
        deferredJobs.add(job)
    }

    // Loop through all jobs identified above (these are the current preload requests).
    // Then add the completion handler to each; once all have completed, onComplete is invoked.
    for (job in deferredJobs) {
        // invokeOnCompletion runs for success, failure and cancellation alike.
        job.invokeOnCompletion {
            countOfCompletedPreloads++
            if (countOfCompletedPreloads == urls.size) {
                onComplete()
            }
        }
    }
}

/**
 * Downloads an image from a URL using Coil and returns its content URI for sharing.
 */
suspend fun getImageUriByUrl(context: Context, imageUrl: String): Result<Uri> {
    // Step 1: Get an ImageLoader instance
    val imageLoader = ImageLoader(context)

    // Step 2: Define the image request.
    val request = ImageRequest.Builder(context)
        .data(imageUrl)
        .allowHardware(false)
        .build()

    // This is a new ImageLoader per call, so the shared loader's memory cache is not used here.
    val result = imageLoader.execute(request)

    return when (result) {
        is SuccessResult -> {
            val bitmap = drawableToBitmap(result.drawable)
            // mkdirs returns false when the folder already exists; that result is not needed.
            val cacheDir = File(context.cacheDir, "shared_images")
            cacheDir.mkdirs()
            // The file name is fixed, so each call overwrites the previous share image. A URI
            // handed out earlier then points to the newest image.
            val file = File(cacheDir, "share_preview.jpg")
            // I/O errors while writing are thrown to the caller rather than returned as a failure
            // Result.
            FileOutputStream(file).use { stream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            }
            // The authority must match a FileProvider declared for this package that covers
            // cache/shared_images; otherwise getUriForFile throws IllegalArgumentException.
            Result.success(
                FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
            )
        }
        is ErrorResult -> {
            Log.e("ImageHelper", "Image load failed: ${result.throwable}")
            Result.failure(result.throwable)
        }
    }
}

/**
 * Downloads an image from a URL using Coil and returns the outcome as an [ImageUriDownloadState].
 */
suspend fun getImageUriDownloadState(context: Context, imageUrl: String): ImageUriDownloadState {
    val result = getImageUriByUrl(context, imageUrl)

    // getOrThrow is reached only when there is no exception, so it cannot throw here.
    return result.exceptionOrNull()
        ?.let { ImageUriDownloadState.Error(it) }
        ?: result.getOrThrow().let { ImageUriDownloadState.Success(it) }
}

fun getImageUrlByOptions(
    url: String,
    imageSize: ImageSize,
    imageClass: ImageClass = ImageClass.RailPromoLandscape,
    aspectRatio: AspectRatio = AspectRatio.Landscape,
    imageTreatment: ImageTreatment = ImageTreatment.Title,
    fallback: ImageFallback = ImageFallback.Standard
): String {
    val imageOptions =
        ImageOptions(imageSize, imageClass, aspectRatio, imageTreatment, fallback)
    return ItvxImageBuilder.addParameters(url, imageOptions)
}

/**
 * allowHardware(false) keeps the bitmap drawable on the software Canvas in drawableToBitmap.
 * Size.ORIGINAL decodes at full resolution, which can use a lot of memory.
 */
suspend fun loadBitmapFromImageLoader(context: Context, imageUrl: String): Bitmap? {
    // 1. Create an ImageRequest specifically for getting a Bitmap.
    val request = ImageRequest.Builder(context)
        .data(imageUrl)
        .allowHardware(false)
        // Use ORIGINAL for full resolution.
        .size(Size.ORIGINAL)
        // Read from and write to the memory and disk caches.
        .memoryCachePolicy(CachePolicy.ENABLED)
        .diskCachePolicy(CachePolicy.ENABLED)
        .build()

    // 2. Get an ImageLoader instance.
    val imageLoader = context.imageLoader

    // 3. Execute the request. This is a suspending call and must
    //    be called from a coroutine.
    val result = imageLoader.execute(request)

    // 4. Handle the result and extract the drawable.
    return when (result) {
        is SuccessResult -> drawableToBitmap(result.drawable) // Return bitmap
        is ErrorResult -> {
            Log.e("ImageHelper", "Image load failed: ${result.throwable}")
            // Callers get null for any load failure; the cause is only logged.
            null // Return null on error
        }
    }
}

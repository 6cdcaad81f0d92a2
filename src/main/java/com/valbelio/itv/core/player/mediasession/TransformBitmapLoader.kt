/*
 * Implements Media3's BitmapLoader by submitting each decode or load request as a task to an
 * executor from a memoized supplier and returning that executor's future. Each task gets this
 * loader plus the bytes or URI; MIME support is delegated to the wrapped loader.
 */
package com.valbelio.itv.core.player.mediasession

import android.graphics.Bitmap
import android.net.Uri
import androidx.media3.common.util.BitmapLoader
import androidx.media3.session.CacheBitmapLoader
import androidx.media3.session.SimpleBitmapLoader
import com.google.common.base.Supplier
import com.google.common.base.Suppliers
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.ListeningExecutorService
import unnamed.DecodeDataTask
import unnamed.ListeningExecutorSupplier
import unnamed.TopHalfBitmapCallable

/**
 * A [BitmapLoader] that wraps [bitmapLoader] and runs its work on a shared executor.
 */
class TransformBitmapLoader(
    val bitmapLoader: BitmapLoader = CacheBitmapLoader(SimpleBitmapLoader())
) : BitmapLoader {

    // Memoized so that a single executor service is created and reused.
    val executorSupplier: Supplier<ListeningExecutorService> =
        Suppliers.memoize(ListeningExecutorSupplier())

    /**
     * Answered directly by the wrapped loader, so this call never creates the executor.
     */
    override fun supportsMimeType(mimeType: String): Boolean = bitmapLoader.supportsMimeType(mimeType)

    override fun decodeBitmap(data: ByteArray): ListenableFuture<Bitmap> {
        // The first get() creates the executor; later calls on this instance reuse it.
        return executorSupplier.get().submit(
            DecodeDataTask(
                this,
                data
            )
        )
    }

    override fun loadBitmap(uri: Uri): ListenableFuture<Bitmap> {
        return executorSupplier.get().submit(
            TopHalfBitmapCallable(
                this,
                uri
            )
        )
    }
}

/*
 * Keeps download thumbnails as in-memory bitmaps keyed by a URL-derived name, and writes them as
 * JPEG files into a private directory on request. init looks the directory up asynchronously, so
 * the field is assigned only once that lookup finishes. Writes and deletes run on the IO
 * scheduler; their subscriptions are collected so dispose() can cancel them.
 */
package com.valbelio.itvplayer.imagepersister

import android.graphics.Bitmap

import com.valbelio.itvplayer.core.domain.device.storage.PrivateFileSystem
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.core.domain.infrastructure.threading.SchedulersApplier

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

/**
 * Store the downloads image temporarily on the private storage of the device.
 */
internal class DownloadsImagePersisterImpl(
    private val privateFileSystem: PrivateFileSystem,
    private val schedulersApplier: SchedulersApplier,
    private val logger: Logger,
) : ImagePersister {

    /**
     * Set only when the lookup started in init succeeds; getImage and storeImage read it directly,
     * while deleteAllImages checks it first.
     */
    private lateinit var directory: File
    private val disposables = CompositeDisposable()
    /**
     * A concurrent map, so bitmaps can be added and read from different threads without extra
     * locking.
     */
    private val bitmapCache: ConcurrentHashMap<String, Bitmap>

    init {
        val directoryName = "downloadsThumbnail"
        // Failures are only logged, leaving directory unassigned.
        val disposable = privateFileSystem.getDirectory(directoryName)
            .map { directory = it }
            .compose(schedulersApplier.applyIoToMainOnSingle())
            .subscribe(
                { },
                { logger.d(TAG, it.message.orEmpty()) }
            )

        disposables.add(disposable)

        bitmapCache = ConcurrentHashMap(HashMap<String, Bitmap>())
    }

    override fun cacheImage(imageUrl: String, bitmap: Bitmap) {
        bitmapCache[imageUrl.toCacheKey()] = bitmap
    }

    override fun deleteAllImages(): Completable {

        // Before the directory is known, there is nothing to delete, so the result completes at
        // once.
        return if (!this::directory.isInitialized) {
            Completable.complete()
        } else {
            privateFileSystem.deleteDirectoryContent(directory)
        }
    }

    override fun deleteImage(imageUrl: String) {
        // The target File is derived from the same cache key used when storing, so any query after
        // "?w=" does not matter.
        getImage(imageUrl).run {
            privateFileSystem.deleteFile(this)
                .compose(schedulersApplier.applyIoToMainOnSingle())
                .subscribe({ }, { logger.d(TAG, "Image not deleted: ${it.message}") })
                .also { disposables.add(it) }
        }
    }

    override fun dispose() {
        // clear() disposes the pending work but leaves the container usable for later calls.
        disposables.clear()
    }

    override fun getImage(imageUrl: String): File {
        return privateFileSystem.createFile(directory, imageUrl.toCacheKey())
    }

    override fun invalidateCache() {
        bitmapCache.clear()
    }

    @Throws(FileNotFoundException::class)
    override fun storeImage(imageUrl: String) {
        val cacheKey = imageUrl.toCacheKey()

        val bitmap = bitmapCache[cacheKey]

        if (bitmap != null) {
            // Opened synchronously before the chain runs, so a missing path throws here instead of
            // reaching the error handler.
            val fileOutputStream: FileOutputStream =
                privateFileSystem.getFileOutputStream(directory, cacheKey)

            privateFileSystem.createDirectory(directory)
                .onErrorReturn { false }
                .map { onComplete -> bitmap.compress(imageCompressFormat, 80, fileOutputStream) }
                .doFinally { fileOutputStream.close() }
                .compose(schedulersApplier.applyIoToMainOnSingle())
                .subscribe(
                    { },
                    { logger.d(TAG, "Bitmap not created: ${it.message}") },
                )
                .also { disposables.add(it) }
        }
    }

}

private const val TAG = "DownloadsImagePersister"

private val imageCompressFormat = Bitmap.CompressFormat.JPEG

private fun String.toCacheKey(): String {
    return substringAfter("https://")
        .substringAfter("http://")
        .substringBefore("?w=")
        .replace("/", "_")
}

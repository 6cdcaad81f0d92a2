/*
 * Declares an image cache keyed by image URL: store or cache a bitmap, get its file, delete one
 * image, or delete all of them as a Completable.
 */
package com.valbelio.itvplayer.imagepersister

import android.graphics.Bitmap
import io.reactivex.Completable
import java.io.File

interface ImagePersister {
    fun cacheImage(imageUrl: String, bitmap: Bitmap)
    fun deleteAllImages(): Completable
    fun deleteImage(imageUrl: String)
    fun dispose()
    fun getImage(imageUrl: String): File
    fun invalidateCache()
    fun storeImage(imageUrl: String)
}

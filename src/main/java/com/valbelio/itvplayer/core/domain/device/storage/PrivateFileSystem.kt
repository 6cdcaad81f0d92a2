/*
 * Wraps file access under the app's private files directory. Directory creation, deletion and
 * lookup return RxJava types, while stream handling and file creation run synchronously.
 */
package com.valbelio.itvplayer.core.domain.device.storage

import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import java.io.FileOutputStream

interface PrivateFileSystem {
    val filesDirectory: File
    fun getFileOutputStream(directory: File, fileName: String): FileOutputStream
    fun closeFileOutputStream(fos: FileOutputStream)
    fun createDirectory(directory: File): Single<Boolean>
    fun createFile(directory: File, fileName: String): File
    fun deleteDirectoryContent(directory: File): Completable
    fun deleteFile(file: File): Single<Boolean>
    fun getDirectory(directoryName: String): Single<File>
}

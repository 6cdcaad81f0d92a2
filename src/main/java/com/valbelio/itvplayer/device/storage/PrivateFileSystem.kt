package com.valbelio.itvplayer.device.storage

import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

/**
 * Provides operations that can be performed on an app private file system that can only be accessed by the app
 */
interface PrivateFileSystem {
    /**
     * Try to get a handle to a directory on the private file system eg. /user/myapp/files
     */
    fun getDirectory(directoryName: String): Single<File>

    /**
     * Returned directly, unlike getDirectory, which wraps its result in a Single.
     */
    fun getFilesDirectory(): File

    /**
     * create file in application files directory
     */
    fun createFile(directory: File, fileName: String): File

    /**
     * Create a directory on the private file system
     */
    fun createDirectory(directory: File): Single<Boolean>

    /**
     * Throws FileNotFoundException when the file cannot be opened; release the stream through
     * closeFileOutputStream.
     */
    @Throws(FileNotFoundException::class)
    fun getFileOutputStream(directory: File, fileName: String): FileOutputStream

    /**
     * Closing can itself throw IOException, so catch it here as well.
     */
    @Throws(IOException::class)
    fun closeFileOutputStream(fos: FileOutputStream)

    /**
     * Deletes a file on the private file system
     */
    fun deleteFile(file: File): Single<Boolean>

    /**
     * Empties a directory on the private file system
     *
     * @param directory directory to be emptied
     */
    fun deleteDirectoryContent(directory: File): Completable
}

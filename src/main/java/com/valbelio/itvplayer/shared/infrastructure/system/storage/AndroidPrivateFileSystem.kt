/*
 * Implements PrivateFileSystem over the app-private files directory, mixing plain stream calls
 * with RxJava Single and Completable wrappers. A stream from getFileOutputStream should go back
 * through closeFileOutputStream, which flushes before closing. Except for createDirectory's
 * existence check, the Rx methods touch the disk only when subscribed, and every path is resolved
 * from context.filesDir on each use.
 */
package com.valbelio.itvplayer.shared.infrastructure.system.storage

import android.content.Context
import com.valbelio.itvplayer.core.domain.device.storage.PrivateFileSystem
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.Callable

class AndroidPrivateFileSystem(private val context: Context) : PrivateFileSystem {
    override val filesDirectory: File
        get() = context.filesDir

    @Throws(FileNotFoundException::class)
    override fun getFileOutputStream(directory: File, fileName: String): FileOutputStream {
        // Creates or truncates the file, and throws FileNotFoundException when the directory is
        // missing, so create the directory first.
        return File(directory, fileName).outputStream()
    }

    @Throws(IOException::class)
    override fun closeFileOutputStream(fos: FileOutputStream) {
        fos.flush()
        fos.close()
    }

    override fun createDirectory(directory: File): Single<Boolean> {
        // This check runs when the method is called, not on subscribe, and an existing regular
        // file at this path also yields true.
        return if (directory.exists()) {
            Single.just(true)
        } else {
            Single.fromCallable { directory.mkdirs() }
        }
    }

    override fun createFile(directory: File, fileName: String) = File(directory, fileName)

    // Deletes everything inside the directory but keeps the directory itself
    private class DeleteDirectoryContentCallable(private val directory: File) : Callable<Unit> {
        override fun call() {
            directory.listFiles()?.forEach {
                // listFiles is null for a missing path, so the Completable then completes with
                // nothing deleted. A failed deletion throws from check, which stops the loop and
                // errors the Completable.
                check(it.deleteRecursively()) { "File could not be deleted: ${it.path}" }
            }
        }
    }

    override fun deleteDirectoryContent(directory: File): Completable {
        return Completable.fromCallable(DeleteDirectoryContentCallable(directory))
    }

    override fun deleteFile(file: File): Single<Boolean> {
        // A missing or undeletable file gives false, not an error.
        return Single.fromCallable(file::delete)
    }

    override fun getDirectory(directoryName: String): Single<File> {
        return Single.fromCallable(GetDirCallable(directoryName))
    }

    private inner class GetDirCallable(private val directoryName: String) : Callable<File> {
        override fun call(): File {
            // Only builds the path; nothing is created on disk.
            return filesDirectory.resolve(directoryName)
        }
    }
}

package com.valbelio.itvplayer.core.domain.device.storage

import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import java.io.FileOutputStream

interface PrivateFileSystem : com.valbelio.itvplayer.device.storage.PrivateFileSystem {
    val filesDirectory: File
    fun call()
    fun call(): File
}

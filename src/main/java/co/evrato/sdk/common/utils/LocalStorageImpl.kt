/*
 * Keeps string key-value pairs in one serialized cache file inside the given directory, rereading
 * the file on every call.
 */
package co.evrato.sdk.common.utils

import java.io.File

class LocalStorageImpl(cacheDirPath: String) : LocalStorage {

    private val fileStoragePath: String = cacheDirPath + File.separator + "enmasse_storage.ser"

    override fun readString(key: String): String? {
        return FileTools.read<String, Any>(fileStoragePath)[key]?.toString()
    }

    override fun writeString(key: String, value: String?) {
        // A null value is ignored rather than removing the key, and each write reads the whole
        // file, adds the entry and rewrites it.
        if (value != null) {
            FileTools.read<String, String>(fileStoragePath).apply {
                put(key, value)
                FileTools.write(fileStoragePath, this)
            }
        }
    }
}

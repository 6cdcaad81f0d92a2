/*
 * Saves an LRUCache to a file with Java object serialization and reads it back, printing and
 * swallowing any error rather than throwing.
 */
package co.evrato.sdk.common.utils

import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

public object FileTools {

    fun <K, V> write(fileName: String, prefs: LRUCache<K, V>) {
        try {
            FileOutputStream(fileName).use { fos ->
                ObjectOutputStream(fos).use { oos -> oos.writeObject(prefs) }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun <K, V> read(fileName: String): LRUCache<K, V> {
        try {
            FileInputStream(fileName).use { fos ->
                if (fos.available() > 0) {
                    // Generic types are erased, so a cache holding other key or value types is not
                    // caught by this cast.
                    ObjectInputStream(fos).use { ois -> return ois.readObject() as LRUCache<K, V> }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return LRUCache()
    }
}

/*
 * Writes one value into a PersistableBundle under a key, choosing the typed put method from the
 * value's runtime type. Object arrays are accepted only when their element class is String or a
 * subclass of it. Any other type throws IllegalArgumentException.
 */
package unnamed

import android.os.PersistableBundle
import kotlin.jvm.JvmStatic

object BundleValuePutter {
  @JvmStatic
  fun putValue(dest: PersistableBundle, key: String?, value: Any?) {
    // A null value has no type to dispatch on, so it is stored through putString as a null entry.
    if (value == null) {
      dest.putString(key, null)
    } else {
      when (value) {
        is Boolean -> {
          dest.putBoolean(key, value)
        }
        is Double -> {
          dest.putDouble(key, value)
        }
        is Int -> {
          dest.putInt(key, value)
        }
        is Long -> {
          dest.putLong(key, value)
        }
        is String -> {
          dest.putString(key, value)
        }
        is PersistableBundle -> {
          dest.putPersistableBundle(key, value)
        }
        is BooleanArray -> {
          dest.putBooleanArray(key, value)
        }
        is DoubleArray -> {
          dest.putDoubleArray(key, value)
        }
        is IntArray -> {
          dest.putIntArray(key, value)
        }
        is LongArray -> {
          dest.putLongArray(key, value)
        }
        is Array<*> -> {
          // Checks the array's declared element class, not its contents, so an Array<Any?> that
          // holds only strings is still rejected.
          val componentType = value::class.java.componentType!!
          if (String::class.java.isAssignableFrom(componentType)) {
            @Suppress("UNCHECKED_CAST")
            dest.putStringArray(key, value as Array<String?>)
          } else {
            throw IllegalArgumentException(
              "Unsupported value array type ${componentType.canonicalName} for key \"$key\"",
            )
          }
        }
        else -> {
          throw IllegalArgumentException(
            "Unsupported value type ${value::class.java.canonicalName} for key \"$key\"",
          )
        }
      }
    }
  }
}

/*
 * Creates a NavHostController with navigators for Compose graphs, composable destinations and
 * dialogs. It also renders a byte sequence as C-style escaped text.
 */
package unnamed

import android.content.Context
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavGraphNavigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import com.google.android.gms.internal.auth.zzef

object NavControllerFactory {

    fun createNavHostController(
        context: Context
    ): NavHostController {
        val navController = NavHostController(context)
        navController.navigatorProvider.addNavigator(
            ComposeNavGraphNavigator(navController.navigatorProvider)
        )
        navController.navigatorProvider.addNavigator(ComposeNavigator())
        navController.navigatorProvider.addNavigator(DialogNavigator())
        return navController
    }

    /**
     * Escapes the bytes like a C string literal, using octal escapes for non-printable bytes.
     */
    fun escapeBytes(bytes: zzef): String {
        // bytes.zzd() serves as both the loop bound and the builder's initial capacity, and
        // bytes.zza(i) serves as the byte at position i.
        val builder = StringBuilder(bytes.zzd())
        for (i in 0 until bytes.zzd()) {
            // The named escapes are matched first, so the printable quote, apostrophe and
            // backslash still get a backslash prefix.
            when (val byte: Byte = bytes.zza(i)) {
                0x7.toByte() -> builder.append("\\a")
                0x8.toByte() -> builder.append("\\b")
                0x9.toByte() -> builder.append("\\t")
                0xa.toByte() -> builder.append("\\n")
                0xb.toByte() -> builder.append("\\v")
                0xc.toByte() -> builder.append("\\f")
                0xd.toByte() -> builder.append("\\r")
                0x22.toByte() -> builder.append("\\\"")
                0x27.toByte() -> builder.append("\\\'")
                0x5c.toByte() -> builder.append("\\\\")
                else ->
                    if (byte in 0x20..0x7e) {
                        builder.append(byte.toChar())
                    } else {
                        // Bytes are signed, so values above 0x7f are negative and fall into this
                        // branch. Three octal digits follow, high to low: byte 0x01 gives \001,
                        // and byte 0xFF (-1) gives 3, 7, 7, that is \377.
                        builder.append('\\')
                        builder.append((48 + (0xff and (byte.toInt() ushr 6 and 3))).toChar())
                        builder.append((48 + (0xff and (byte.toInt() ushr 3 and 7))).toChar())
                        builder.append((48 + (0xff and (byte.toInt() and 7))).toChar())
                    }
            }
        }
        return builder.toString()
    }
}

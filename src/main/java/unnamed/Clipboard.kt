/*
 * Clears the primary clip of the given clipboard manager.
 */
package unnamed

import android.content.ClipboardManager

fun clearClipboard(clipboard: ClipboardManager) {
    clipboard.clearPrimaryClip()
}

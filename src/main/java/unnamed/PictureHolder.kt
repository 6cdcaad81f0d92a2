/*
 * Mutable holder for one optional Picture, which stays null until assigned.
 */
package unnamed

import android.graphics.Picture

internal class PictureHolder {
    var picture: Picture? = null
}

/*
 * Describes a tag's text, colours, background, icon and kind. Only background and tagType lack
 * defaults, so every caller must pass them. The icon can come as a Drawable or as a resource id.
 */
package com.valbelio.itvplayer.ui.atom

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class AtomTag(
    val text: String = "",
    @ColorRes val textColour: Int? = null,
    @DrawableRes val background: Int?,
    val icon: Drawable? = null,
    val tagType: TagType,
    val iconResId: Int? = null,
    @ColorRes val backgroundColour: Int? = null
) : Atom {
    enum class TagType {
        PRIMARY,
        SECONDARY,
        TERTIARY,
        QUATERNARY,
        PREMIUM,
        ITVX_STANDARD,
        ITVX_LIVE,
        ITVX_PREMIUM
    }
}

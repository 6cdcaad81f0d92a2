/*
 * Builds ready-made AtomTag styles, each fixing a tag type, a text colour and a background
 * drawable. The ITVX variants also set a stroke colour, and premium and live add an icon drawable.
 * Callers choose a style by calling the matching function, and nothing is shared between calls.
 */
package com.valbelio.itvplayer.ui.builder.atom

import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.atom.AtomTag

class AtomTagBuilder {
    companion object {

        /**
         * All three ITVX styles use brand_secondary text; standard is the only one of them without
         * a gradientDrawableResId.
         */
        fun standard(text: String): AtomTag =
            AtomTag(
                text = text,
                textColorResId = R.color.brand_secondary,
                backgroundResId = R.drawable.atom_standard_tag_background,
                tagType = AtomTag.TagType.ITVX_STANDARD,
                strokeColor = R.color.itvx_turquoise_blue
            )

        fun premium(text: String): AtomTag =
            AtomTag(
                text = text,
                textColorResId = R.color.brand_secondary,
                backgroundResId = R.drawable.atom_premium_tag_background,
                tagType = AtomTag.TagType.ITVX_PREMIUM,
                gradientDrawableResId = R.drawable.ic_itvx_premium_tag_icon,
                strokeColor = R.color.brand_primary
            )

        fun live(text: String): AtomTag =
            AtomTag(
                text = text,
                textColorResId = R.color.brand_secondary,
                backgroundResId = R.drawable.atom_live_tag_background,
                tagType = AtomTag.TagType.ITVX_LIVE,
                gradientDrawableResId = R.drawable.ic_itvx_live_tag_icon,
                strokeColor = R.color.itvx_aquamarine_green
            )

        /**
         * This overload without text yields TagType.PREMIUM, not ITVX_PREMIUM, with a null
         * background; every other field keeps AtomTag's default.
         */
        fun premium() =
            AtomTag(backgroundResId = null, tagType = AtomTag.TagType.PREMIUM)

        /**
         * Secondary, tertiary and quaternary set iconResId to null explicitly and give no stroke
         * colour; quaternary alone uses black text.
         */
        fun secondary(text: String) =
            AtomTag(
                text = text,
                textColorResId = R.color.white,
                backgroundResId = R.drawable.atom_secondary_tag_background,
                iconResId = null,
                tagType = AtomTag.TagType.SECONDARY
            )

        fun tertiary(text: String): AtomTag =
            AtomTag(
                text = text,
                textColorResId = R.color.white,
                backgroundResId = R.drawable.atom_tag_tertiary_background,
                iconResId = null,
                tagType = AtomTag.TagType.TERTIARY
            )

        fun quaternary(text: String): AtomTag =
            AtomTag(
                text = text,
                textColorResId = R.color.black,
                backgroundResId = R.drawable.atom_quaternary_tag_background,
                iconResId = null,
                tagType = AtomTag.TagType.QUATERNARY
            )
    }
}

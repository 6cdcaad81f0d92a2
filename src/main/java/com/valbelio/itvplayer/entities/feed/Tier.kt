/*
 * Access tier, with extensions that map raw strings to it.
 */
package com.valbelio.itvplayer.entities.feed

enum class Tier {
    Free, Paid;

    companion object {
        private const val FREE = "FREE"
        fun String?.toTier(): Tier {
            // Only an exact FREE gives Free; null, lowercase or any other text gives Paid.
            return if (this == FREE) Free else Paid
        }

        /**
         * Free when any element equals FREE.
         */
        fun List<String>.toTier(): Tier {
            return if (this.contains(FREE)) Free else Paid
        }
    }
}

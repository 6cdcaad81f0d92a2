/*
 * Converts tier names to enum values and back; the two parsers fall back differently.
 */
package com.valbelio.itvplayer.core.model.feed

enum class Tier {
    Free,
    Paid,
    None;

    override fun toString(): String {
        return when (this) {
            Free -> TIER_FREE
            Paid -> TIER_PAID
            None -> TIER_NONE
        }
    }

    companion object {
        const val TIER_FREE = "FREE"
        const val TIER_PAID = "PAID"
        const val TIER_NONE = "NONE"

        /**
         * Only case-insensitive PAID yields Paid; null or any other text yields Free.
         */
        fun String?.toTier(): Tier = when {
            this.contentEquals(TIER_PAID, ignoreCase = true) -> Paid
            else -> Free
        }

        /**
         * Exact, case-sensitive match; lists without FREE, even empty ones, yield Paid.
         */
        fun List<String>.toTier(): Tier = when {
            this.contains(TIER_FREE) -> Free
            else -> Paid
        }
    }
}

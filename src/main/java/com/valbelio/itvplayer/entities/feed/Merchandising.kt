/*
 * Serializable wrapper around an optional boxset, whose equality depends solely on that boxset.
 */
package com.valbelio.itvplayer.entities.feed

import java.io.Serializable

data class Merchandising(val boxset: Boxset?) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Merchandising

        if (boxset != other.boxset) return false

        return true
    }

    override fun hashCode(): Int {
        // A null boxset hashes to 0 through Kotlin's nullable hashCode.
        return boxset.hashCode()
    }
}

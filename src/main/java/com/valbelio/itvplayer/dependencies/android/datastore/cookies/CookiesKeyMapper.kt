/*
 * Translates cookie types to and from the string keys under which their flags are stored, giving
 * each type exactly one key.
 */
package com.valbelio.itvplayer.dependencies.android.datastore.cookies

import com.valbelio.itvplayer.core.model.cookies.StoredCookie
import javax.inject.Inject

/** This class is used to map from [StoredCookie.Type] to DataStore string keys. */
class CookiesKeyMapper @Inject constructor() {

    /**
     * Lists every key this mapper recognises, and mapKeyToType turns each one into a non-null
     * type.
     */
    fun allKeys(): List<String> =
        listOf("PERFORMANCE", "ITV_PROMOTIONS")

    /**
     * Any other key maps to null, so callers can drop unknown entries.
     */
    fun mapKeyToType(key: String): StoredCookie.Type? =
        when (key) {
            "PERFORMANCE" -> StoredCookie.Type.PERFORMANCE
            "ITV_PROMOTIONS" -> StoredCookie.Type.PROMOTIONS
            else -> null
        }

    fun mapTypeToKey(type: StoredCookie.Type): String =
        when (type) {
            StoredCookie.Type.PERFORMANCE -> "PERFORMANCE"
            // Stored values are found by this exact string, so changing it hides flags saved under
            // the old key.
            StoredCookie.Type.PROMOTIONS -> "ITV_PROMOTIONS"
        }
}

/*
 * Base screen event carrying name, type, optional format and error code, extra parameters and a
 * modal flag. Since Bundle has no value equality of its own, equals compares extras key by key.
 * Data-class subclasses generate their own equals from their constructor properties, so this one
 * serves the plain class and non-data subclasses.
 */
package com.valbelio.itvplayer.googleanalytics.events.screenevents

import android.os.Bundle

open class GaScreenEvent(
    val screenName: String,
    val screenType: String,
    val screenFormat: String? = null,
    val errorCode: String? = null,
    val extras: Bundle = Bundle(),
    val isModal: Boolean = false,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means a subclass instance never equals a base instance with
        // the same fields.
        if (javaClass != other?.javaClass) return false
        other as GaScreenEvent

        if (screenName != other.screenName) return false
        if (screenType != other.screenType) return false
        if (screenFormat != other.screenFormat) return false
        if (errorCode != other.errorCode) return false
        // Equal sizes let the loop check one direction only, because a key present only in other
        // would make the sizes differ.
        if (extras.size() != other.extras.size()) return false
        if (isModal != other.isModal) return false
        if (extras.size() > 0) {
            for (key in extras.keySet()) {
                if (!other.extras.containsKey(key)) return false

                val thisValue = extras.get(key)
                val otherValue = other.extras.get(key)

                if (thisValue != null && otherValue == null) return false
                // Values are compared with equals, which matches for strings and for null against
                // null.
                if (thisValue != otherValue) return false
            }
        }

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + screenName.hashCode()
        result = 31 * result + screenType.hashCode()
        result = 31 * result + (screenFormat?.hashCode() ?: 0)
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        result = 31 * result + extras.hashCode()
        result = 31 * result + isModal.hashCode()

        return result
    }
}

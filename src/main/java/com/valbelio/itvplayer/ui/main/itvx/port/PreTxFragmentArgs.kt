/*
 * Carries the four navigation arguments of the PreTx destination and converts them to and from a
 * Bundle or a SavedStateHandle. The two writer methods store each value under a fixed string key,
 * and the two companion readers look up the same keys, so a key renamed on one side must be
 * renamed on the other. legacyId, brandLegacyId and setReminder are required in that their key
 * must be present, though the stored value may be null. isBrandDeeplink falls back to false when
 * its key is absent. setReminder is stored as Parcelable or Serializable, depending on which
 * interface PreTxSetReminder implements at runtime.
 */
package com.valbelio.itvplayer.ui.main.itvx.port

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.valbelio.itvplayer.core.domain.pretx.PreTxSetReminder
import java.io.Serializable

/**
 * The default on isBrandDeeplink lets callers omit it, matching the readers, which also give false
 * when its key is missing.
 */
data class PreTxFragmentArgs(
    val legacyId: String?,
    val brandLegacyId: String?,
    val setReminder: PreTxSetReminder?,
    val isBrandDeeplink: Boolean = false,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("legacyId", legacyId)
        result.putString("brandLegacyId", brandLegacyId)
        result.putBoolean("isBrandDeeplink", isBrandDeeplink)
        // The check is made on the class, not on the value, so a null setReminder still takes this
        // branch and is stored as a null Parcelable. Parcelable wins when both interfaces are
        // implemented, and the exception is reached only if PreTxSetReminder implements neither.
        if (Parcelable::class.java.isAssignableFrom(PreTxSetReminder::class.java)) {
            result.putParcelable("setReminder", setReminder as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PreTxSetReminder::class.java)) {
            result.putSerializable("setReminder", setReminder as Serializable?)
        } else {
            throw UnsupportedOperationException(
 PreTxSetReminder::class.java
                    .name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Writes the same keys with the same branch order as toBundle, so a value stored here has the
     * same type it would have in a Bundle and fromSavedStateHandle can read it back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["legacyId"] = legacyId
        result["brandLegacyId"] = brandLegacyId
        result["isBrandDeeplink"] = isBrandDeeplink
        if (Parcelable::class.java.isAssignableFrom(PreTxSetReminder::class.java)) {
            result["setReminder"] = setReminder as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(PreTxSetReminder::class.java)) {
            result["setReminder"] = setReminder as Serializable?
        } else {
            throw UnsupportedOperationException(
 PreTxSetReminder::class.java
                    .name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PreTxFragmentArgs {
            // The class loader is set before any read so that a Parcelable setReminder is
            // unmarshalled with this app's classes available.
            bundle.classLoader = PreTxFragmentArgs::class.java.classLoader
            val legacyId: String?
            if (bundle.containsKey("legacyId")) {
                legacyId = bundle.getString("legacyId")
            } else {
                throw IllegalArgumentException("Required argument \"legacyId\" is missing and does not have an android:defaultValue")
            }
            val brandLegacyId: String?
            if (bundle.containsKey("brandLegacyId")) {
                brandLegacyId = bundle.getString("brandLegacyId")
            } else {
                throw IllegalArgumentException("Required argument \"brandLegacyId\" is missing and does not have an android:defaultValue")
            }
            val isBrandDeeplink: Boolean
            // An absent key gives false, the same value as the constructor default.
            isBrandDeeplink = if (bundle.containsKey("isBrandDeeplink")) {
                bundle.getBoolean("isBrandDeeplink")
            } else {
                false
            }
            val setReminder: PreTxSetReminder?
            if (bundle.containsKey("setReminder")) {
                if (Parcelable::class.java.isAssignableFrom(PreTxSetReminder::class.java) ||
                    Serializable::class.java.isAssignableFrom(PreTxSetReminder::class.java)
                ) {
                    // The cast throws ClassCastException if a value of another type is stored
                    // under this key, while a stored null passes and gives a null setReminder.
                    setReminder = bundle["setReminder"] as PreTxSetReminder?
                } else {
                    throw UnsupportedOperationException(
 PreTxSetReminder::class.java
                            .name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"setReminder\" is missing and does not have an android:defaultValue")
            }
            // The constructor takes its arguments by position, in a different order from the one
            // in which the keys are written: setReminder comes before isBrandDeeplink.
            return PreTxFragmentArgs(legacyId, brandLegacyId, setReminder, isBrandDeeplink)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PreTxFragmentArgs {
            val legacyId: String?
            if (savedStateHandle.contains("legacyId")) {
                legacyId = savedStateHandle["legacyId"]
            } else {
                throw IllegalArgumentException("Required argument \"legacyId\" is missing and does not have an android:defaultValue")
            }
            val brandLegacyId: String?
            if (savedStateHandle.contains("brandLegacyId")) {
                brandLegacyId = savedStateHandle["brandLegacyId"]
            } else {
                throw IllegalArgumentException("Required argument \"brandLegacyId\" is missing and does not have an android:defaultValue")
            }
            val isBrandDeeplink: Boolean?
            if (savedStateHandle.contains("isBrandDeeplink")) {
                // Unlike the Bundle path, where getBoolean cannot return null, a handle can hold
                // an explicit null here. For example, a handle with isBrandDeeplink set to null
                // throws, while a handle without the key gives false.
                isBrandDeeplink = savedStateHandle["isBrandDeeplink"]
                if (isBrandDeeplink == null) {
                    throw IllegalArgumentException("Argument \"isBrandDeeplink\" of type boolean does not support null values")
                }
            } else {
                isBrandDeeplink = false
            }
            val setReminder: PreTxSetReminder?
            if (savedStateHandle.contains("setReminder")) {
                if (Parcelable::class.java.isAssignableFrom(PreTxSetReminder::class.java) ||
                    Serializable::class.java.isAssignableFrom(PreTxSetReminder::class.java)
                ) {
                    setReminder = savedStateHandle["setReminder"]
                } else {
                    throw UnsupportedOperationException(
 PreTxSetReminder::class.java
                            .name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"setReminder\" is missing and does not have an android:defaultValue")
            }
            return PreTxFragmentArgs(legacyId, brandLegacyId, setReminder, isBrandDeeplink)
        }
    }
}

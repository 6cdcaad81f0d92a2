/*
 * Carries the four optional arguments of the episode page and converts them to and from a Bundle
 * or a SavedStateHandle under fixed string keys. toBundle and toSavedStateHandle write each string
 * key even when its value is null. fromBundle and fromSavedStateHandle read each key back and give
 * null when a key is missing, so a round trip gives back an equal instance. ProgrammeData is
 * stored as Parcelable or as Serializable, chosen by a runtime check of which interface its class
 * implements.
 */
package com.valbelio.itvplayer.ui.main.itvx.port

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.valbelio.itvplayer.ui.main.ProgrammeData
import java.io.Serializable

data class ItvxEpisodePageFragmentArgs(
    val programmeData: ProgrammeData? = null,
    val productionId: String? = null,
    val programmeId: String? = null,
    val clipCCId: String? = null
) : NavArgs {
    /**
     * Parcelable is tested before Serializable, so a ProgrammeData that implements both is stored
     * as Parcelable; if it implements neither, no programmeData key is written, but the three
     * string keys still are.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ProgrammeData::class.java)) {
            result.putParcelable("programmeData", this.programmeData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProgrammeData::class.java)) {
            result.putSerializable("programmeData", this.programmeData as Serializable?)
        }
        // A null string is still put, so the key exists and fromBundle reads it back as null, the
        // same result as a missing key.
        result.putString("productionId", this.productionId)
        result.putString("programmeId", this.programmeId)
        result.putString("clipCCId", this.clipCCId)
        return result
    }

    /**
     * Uses the same Parcelable-first order as toBundle, so both forms store programmeData in the
     * same way.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ProgrammeData::class.java)) {
            result.set("programmeData", this.programmeData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProgrammeData::class.java)) {
            result.set("programmeData", this.programmeData as Serializable?)
        }
        result.set("productionId", this.productionId)
        result.set("programmeId", this.programmeId)
        result.set("clipCCId", this.clipCCId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ItvxEpisodePageFragmentArgs {
            // The bundle's class loader is set to this class's loader before reading, so the
            // stored ProgrammeData value can be resolved when it is unmarshalled.
            bundle.classLoader = ItvxEpisodePageFragmentArgs::class.java.classLoader
            val _programmeData : ProgrammeData?
            if (bundle.containsKey("programmeData")) {
                // UnsupportedOperationException is thrown only when the key is present and
                // ProgrammeData implements neither interface; a missing key never throws.
                if (Parcelable::class.java.isAssignableFrom(ProgrammeData::class.java) ||
                    Serializable::class.java.isAssignableFrom(ProgrammeData::class.java)) {
                    // The stored value is cast to ProgrammeData, so a value of any other type
                    // under this key throws ClassCastException.
                    _programmeData = bundle.get("programmeData") as ProgrammeData?
                } else {
                    throw UnsupportedOperationException(ProgrammeData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                _programmeData = null
            }
            val _productionId : String?
            if (bundle.containsKey("productionId")) {
                _productionId = bundle.getString("productionId")
            } else {
                _productionId = null
            }
            val _programmeId : String?
            if (bundle.containsKey("programmeId")) {
                _programmeId = bundle.getString("programmeId")
            } else {
                _programmeId = null
            }
            val _clipCCId : String?
            if (bundle.containsKey("clipCCId")) {
                _clipCCId = bundle.getString("clipCCId")
            } else {
                _clipCCId = null
            }
            return ItvxEpisodePageFragmentArgs(_programmeData, _productionId, _programmeId,
                _clipCCId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ItvxEpisodePageFragmentArgs {
            // Mirrors fromBundle without setting a class loader; it performs the same interface
            // check and throws the same exception for a present key.
            val _programmeData : ProgrammeData?
            if (savedStateHandle.contains("programmeData")) {
                if (Parcelable::class.java.isAssignableFrom(ProgrammeData::class.java) ||
                    Serializable::class.java.isAssignableFrom(ProgrammeData::class.java)) {
                    _programmeData = savedStateHandle.get<ProgrammeData?>("programmeData")
                } else {
                    throw UnsupportedOperationException(ProgrammeData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                _programmeData = null
            }
            val _productionId : String?
            if (savedStateHandle.contains("productionId")) {
                // The indexed get is typed by the declared String? variable, so a non-string value
                // stored under this key fails the cast.
                _productionId = savedStateHandle["productionId"]
            } else {
                _productionId = null
            }
            val _programmeId : String?
            if (savedStateHandle.contains("programmeId")) {
                _programmeId = savedStateHandle["programmeId"]
            } else {
                _programmeId = null
            }
            val _clipCCId : String?
            if (savedStateHandle.contains("clipCCId")) {
                _clipCCId = savedStateHandle["clipCCId"]
            } else {
                _clipCCId = null
            }
            return ItvxEpisodePageFragmentArgs(_programmeData, _productionId, _programmeId,
                _clipCCId)
        }
    }
}

/*
 * Holds the arguments for opening the programme page and moves them to and from a Bundle or a
 * SavedStateHandle under fixed string keys that equal the property names. toBundle and fromBundle,
 * like toSavedStateHandle and fromSavedStateHandle, must use the same keys for a round trip to
 * give back equal values. On reading, a missing key yields the constructor default: null for the
 * three optional values and false for the two flags. programmeData is stored as Parcelable or
 * Serializable, depending on which one ProgrammeNavigationParams implements, and this is checked
 * at runtime by reflection on its class.
 */
package com.valbelio.itvplayer.ui.main.itvx.port

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.valbelio.itvplayer.core.model.programme.ProgrammeNavigationParams
import java.io.Serializable

/**
 * Every property has a default, so ProgrammeFragmentArgs() is valid and equals what fromBundle
 * returns for an empty Bundle.
 */
data class ProgrammeFragmentArgs(
  val programmeData: ProgrammeNavigationParams? = null,
  val programmeId: String? = null,
  val productionId: String? = null,
  val comesFromBslCategory: Boolean = false,
  val selectLatestSeries: Boolean = false
) : NavArgs {
  /**
   * The casts below run only in the branch whose isAssignableFrom check matched, so they succeed
   * at runtime; the annotation only silences the static warning.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both is stored as Parcelable. If it
    // implements neither, the key is never written and fromBundle later reads null.
    if (Parcelable::class.java.isAssignableFrom(ProgrammeNavigationParams::class.java)) {
      // A null programmeData is still written, so the key exists and fromBundle takes the
      // present-key path, which also yields null.
      result.putParcelable("programmeData", this.programmeData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ProgrammeNavigationParams::class.java)) {
      result.putSerializable("programmeData", this.programmeData as Serializable?)
    }
    // Null strings are stored too, which keeps the keys present; fromBundle reads them back as
    // null either way.
    result.putString("programmeId", this.programmeId)
    result.putString("productionId", this.productionId)
    result.putBoolean("comesFromBslCategory", this.comesFromBslCategory)
    result.putBoolean("selectLatestSeries", this.selectLatestSeries)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ProgrammeNavigationParams::class.java)) {
      result.set("programmeData", this.programmeData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ProgrammeNavigationParams::class.java)) {
      result.set("programmeData", this.programmeData as Serializable?)
    }
    result.set("programmeId", this.programmeId)
    result.set("productionId", this.productionId)
    result.set("comesFromBslCategory", this.comesFromBslCategory)
    result.set("selectLatestSeries", this.selectLatestSeries)
    return result
  }

  @Suppress("DEPRECATION")
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProgrammeFragmentArgs {
      // Sets the class loader before any read so that the Parcelable or Serializable programmeData
      // can be rebuilt from this app's classes.
      bundle.classLoader = ProgrammeFragmentArgs::class.java.classLoader
      val __programmeData : ProgrammeNavigationParams?
      if (bundle.containsKey("programmeData")) {
        // The type check applies only when the key is present, so a missing key never throws.
        if (Parcelable::class.java.isAssignableFrom(ProgrammeNavigationParams::class.java) ||
            Serializable::class.java.isAssignableFrom(ProgrammeNavigationParams::class.java)) {
          // Uses the untyped get, which is why the companion suppresses deprecation. A stored
          // value of another type fails this cast with a ClassCastException.
          __programmeData = bundle.get("programmeData") as ProgrammeNavigationParams?
        } else {
          throw UnsupportedOperationException(ProgrammeNavigationParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __programmeData = null
      }
      val __programmeId : String?
      if (bundle.containsKey("programmeId")) {
        __programmeId = bundle.getString("programmeId")
      } else {
        __programmeId = null
      }
      val __productionId : String?
      if (bundle.containsKey("productionId")) {
        __productionId = bundle.getString("productionId")
      } else {
        __productionId = null
      }
      val __comesFromBslCategory : Boolean
      if (bundle.containsKey("comesFromBslCategory")) {
        // getBoolean falls back to false for a stored null or a non-boolean value, so unlike
        // fromSavedStateHandle this path never throws.
        __comesFromBslCategory = bundle.getBoolean("comesFromBslCategory")
      } else {
        __comesFromBslCategory = false
      }
      val __selectLatestSeries : Boolean
      if (bundle.containsKey("selectLatestSeries")) {
        __selectLatestSeries = bundle.getBoolean("selectLatestSeries")
      } else {
        __selectLatestSeries = false
      }
      return ProgrammeFragmentArgs(__programmeData, __programmeId, __productionId,
          __comesFromBslCategory, __selectLatestSeries)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProgrammeFragmentArgs {
      // Follows the same key-by-key pattern as fromBundle but needs no class loader step, and it
      // rejects explicit nulls for the two flags.
      val __programmeData : ProgrammeNavigationParams?
      if (savedStateHandle.contains("programmeData")) {
        if (Parcelable::class.java.isAssignableFrom(ProgrammeNavigationParams::class.java) ||
            Serializable::class.java.isAssignableFrom(ProgrammeNavigationParams::class.java)) {
          __programmeData = savedStateHandle.get<ProgrammeNavigationParams?>("programmeData")
        } else {
          throw UnsupportedOperationException(ProgrammeNavigationParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __programmeData = null
      }
      val __programmeId : String?
      if (savedStateHandle.contains("programmeId")) {
        __programmeId = savedStateHandle.get<String?>("programmeId")
      } else {
        __programmeId = null
      }
      val __productionId : String?
      if (savedStateHandle.contains("productionId")) {
        __productionId = savedStateHandle.get<String?>("productionId")
      } else {
        __productionId = null
      }
      // Declared nullable so that a stored null can be caught before it reaches the non-null
      // constructor parameter.
      val __comesFromBslCategory : Boolean?
      if (savedStateHandle.contains("comesFromBslCategory")) {
        __comesFromBslCategory = savedStateHandle["comesFromBslCategory"]
        if (__comesFromBslCategory == null) {
          // An explicit null under this key throws, while a missing key defaults to false; for
          // example, set("comesFromBslCategory", null) makes this read fail.
          throw IllegalArgumentException("Argument \"comesFromBslCategory\" of type boolean does not support null values")
        }
      } else {
        __comesFromBslCategory = false
      }
      val __selectLatestSeries : Boolean?
      if (savedStateHandle.contains("selectLatestSeries")) {
        __selectLatestSeries = savedStateHandle["selectLatestSeries"]
        if (__selectLatestSeries == null) {
          // Same rule as comesFromBslCategory: a present key with a null value is rejected rather
          // than treated as false.
          throw IllegalArgumentException("Argument \"selectLatestSeries\" of type boolean does not support null values")
        }
      } else {
        __selectLatestSeries = false
      }
      // Smart casts after the null checks make the two Boolean? values non-null here, matching the
      // constructor's Boolean parameters.
      return ProgrammeFragmentArgs(__programmeData, __programmeId, __productionId,
          __comesFromBslCategory, __selectLatestSeries)
    }
  }
}

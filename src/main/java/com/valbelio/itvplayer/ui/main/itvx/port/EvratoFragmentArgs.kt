/*
 * Carries the optional match-details argument for the Evrato screen and converts it to and from a
 * Bundle or a SavedStateHandle under one key, "matchDetails", which all four conversions must
 * share. The writers check at runtime whether EvratoNavigationParams is Parcelable, then
 * Serializable, and store it that way. The readers accept either kind and return null for the
 * whole args object when the type is neither.
 */
package com.valbelio.itvplayer.ui.main.itvx.port

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.valbelio.itvplayer.core.model.evrato.EvratoNavigationParams
import java.io.Serializable
import unnamed.Logger2

data class EvratoFragmentArgs(
  public val matchDetails: EvratoNavigationParams? = null
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both is stored as Parcelable; if it
    // implements neither, no key is written and fromBundle later yields a null matchDetails.
    if (Parcelable::class.java.isAssignableFrom(EvratoNavigationParams::class.java)) {
      // A null matchDetails still writes the key, with a null value, so containsKey is true on the
      // way back.
      result.putParcelable("matchDetails", this.matchDetails as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(EvratoNavigationParams::class.java)) {
      result.putSerializable("matchDetails", this.matchDetails as Serializable?)
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(EvratoNavigationParams::class.java)) {
      result.set("matchDetails", this.matchDetails as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(EvratoNavigationParams::class.java)) {
      result.set("matchDetails", this.matchDetails as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EvratoFragmentArgs? {
      // Set before reading so the bundle can unparcel app-defined classes such as
      // EvratoNavigationParams.
      bundle.setClassLoader(EvratoFragmentArgs::class.java.getClassLoader())
      val __matchDetails : EvratoNavigationParams?
      if (bundle.containsKey("matchDetails")) {
        if (Parcelable::class.java.isAssignableFrom(EvratoNavigationParams::class.java) ||
            Serializable::class.java.isAssignableFrom(EvratoNavigationParams::class.java)) {
          __matchDetails = bundle.get("matchDetails") as EvratoNavigationParams?
        } else {
          Logger2.log(EvratoNavigationParams::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
          // Returns null rather than args with a null field, so callers can tell an unusable type
          // from a missing argument.
          return null
        }
      } else {
        __matchDetails = null
      }
      return EvratoFragmentArgs(__matchDetails)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EvratoFragmentArgs? {
      val __matchDetails : EvratoNavigationParams?
      if (savedStateHandle.contains("matchDetails")) {
        if (Parcelable::class.java.isAssignableFrom(EvratoNavigationParams::class.java) ||
            Serializable::class.java.isAssignableFrom(EvratoNavigationParams::class.java)) {
          __matchDetails = savedStateHandle.get<EvratoNavigationParams?>("matchDetails")
        } else {
          Logger2.log(EvratoNavigationParams::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
          return null
        }
      } else {
        __matchDetails = null
      }
      return EvratoFragmentArgs(__matchDetails)
    }
  }
}

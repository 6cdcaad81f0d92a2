/*
 * Carries the single worldCupParams argument to and from a Bundle or a SavedStateHandle under the
 * key "worldCupParams". The write methods and the read methods must agree on that key, and both
 * reads require it to be present. Storage follows the declared type
 * WorldCupSignInNavigationParams: Parcelable is tried first, then Serializable, and any other type
 * throws UnsupportedOperationException.
 */
package com.valbelio.itvplayer.ui.main.itvx.port

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.valbelio.itvplayer.core.domain.worldcup.WorldCupSignInNavigationParams
import java.io.Serializable

public data class WorldCupFragmentArgs(
  public val worldCupParams: WorldCupSignInNavigationParams?,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The test is made on the declared class, not on the stored value, so the same branch runs on
    // every call. A null worldCupParams is still written under the key, as a null Parcelable.
    if (Parcelable::class.java.isAssignableFrom(WorldCupSignInNavigationParams::class.java)) {
      result.putParcelable("worldCupParams", this.worldCupParams as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(WorldCupSignInNavigationParams::class.java)) {
      result.putSerializable("worldCupParams",
          this.worldCupParams as Serializable?)
    } else {
      throw UnsupportedOperationException(WorldCupSignInNavigationParams::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle, so a SavedStateHandle built here is accepted by fromSavedStateHandle.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(WorldCupSignInNavigationParams::class.java)) {
      result.set("worldCupParams", this.worldCupParams as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(WorldCupSignInNavigationParams::class.java)) {
      result.set("worldCupParams", this.worldCupParams as Serializable?)
    } else {
      throw UnsupportedOperationException(WorldCupSignInNavigationParams::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): WorldCupFragmentArgs {
      // Setting this class's loader before reading lets the bundle unmarshal a Parcelable whose
      // class the default loader might not find.
      bundle.setClassLoader(WorldCupFragmentArgs::class.java.classLoader)
      val __worldCupParams : WorldCupSignInNavigationParams?
      if (bundle.containsKey("worldCupParams")) {
        if (Parcelable::class.java.isAssignableFrom(WorldCupSignInNavigationParams::class.java) ||
            Serializable::class.java.isAssignableFrom(WorldCupSignInNavigationParams::class.java))
            {
          __worldCupParams =
              bundle.get("worldCupParams") as WorldCupSignInNavigationParams?
        } else {
          throw UnsupportedOperationException(WorldCupSignInNavigationParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"worldCupParams\" is missing and does not have an android:defaultValue")
      }
      return WorldCupFragmentArgs(__worldCupParams)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WorldCupFragmentArgs {
      val __worldCupParams : WorldCupSignInNavigationParams?
      if (savedStateHandle.contains("worldCupParams")) {
        if (Parcelable::class.java.isAssignableFrom(WorldCupSignInNavigationParams::class.java) ||
            Serializable::class.java.isAssignableFrom(WorldCupSignInNavigationParams::class.java))
            {
          __worldCupParams =
              savedStateHandle.get<WorldCupSignInNavigationParams?>("worldCupParams")
        } else {
          throw UnsupportedOperationException(WorldCupSignInNavigationParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"worldCupParams\" is missing and does not have an android:defaultValue")
      }
      return WorldCupFragmentArgs(__worldCupParams)
    }
  }
}
